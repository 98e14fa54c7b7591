package azul.checker

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner

/** Hands each value of liveData to action while owner is at least started. */
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
    liveData.observe(owner, azul.LiveDataObserver(action))

@JvmName("observeIn")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) = observe(this, liveData, action)

object LiveDataObserver {
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) =
        azul.checker.observe(owner, liveData, action)
}
