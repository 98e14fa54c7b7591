package azul.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import azul.checker.SingleEvent
import kotlinx.coroutines.Job

abstract class BaseViewModel : ViewModel() {

    /**
     * Wahr, solange etwas geladen wird.
     */
    private val isLoading: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Beobachtbarer Ladezustand.
     */
    open val isLoadingLiveData: LiveData<Boolean?> = isLoading

    /**
     * Wahr, solange etwas aktualisiert wird.
     */
    private val isRefreshing: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Beobachtbarer Aktualisierungszustand.
     */
    open val isRefreshingLiveData: LiveData<Boolean?> = isRefreshing


    /**
     * Wahr, solange das ViewModel beschäftigt ist; setLoading ändert dann nichts.
     */
    private val isBusy: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Error Übertragung.
     */

    private val errorEvent = SingleEvent<Throwable>()

    private val pendingEvent = MutableLiveData<Any>()

    protected val pendingMessage = MutableLiveData<Any>()


    open val errorLiveData: SingleEvent<Throwable> = errorEvent

    /**
     * Laufende Hintergrund-Jobs, die von cancelJobs abgebrochen werden.
     */

    protected val pendingJobs = mutableListOf<Job>()

    fun cancelJobs(log: String) {
        // Only jobs added to pendingJobs are cancelled. Clearing the list makes a second call do
        // nothing.
        pendingJobs.forEach { job -> job.cancel() }
        pendingJobs.clear()
    }

    protected fun setRefreshing(refreshing: Boolean) {
        // Uses setValue, so it must be called on the main thread.
        isRefreshing.value = refreshing
    }

    /** The refreshing state, for code outside the view models (a null counts as false). */
    fun setRefreshing(refreshing: Boolean?) = setRefreshing(refreshing == true)

    fun postError(result: Throwable) {
        // Uses postValue, so it may be called from background threads. Delivery happens later on
        // the main thread.
        errorEvent.postValue(result)
    }

    fun setLoading(value: Boolean) {
        // Changes only when the value differs and both refreshing and busy are false. A null
        // refreshing state also blocks the update.
        if (isLoading.value != value && isRefreshing.value == false && isBusy.value == false)
            isLoading.value = value
    }


}
