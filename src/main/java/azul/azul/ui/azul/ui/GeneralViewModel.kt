package azul.azul.ui.azul.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import azul.base.BaseViewModel
import azul.network.repositories.ConfigRepositoryBase
import request.CommentRequest

class GeneralViewModel
    (private val application: Application, private val confRepository: ConfigRepositoryBase) : BaseViewModel() {

    val mutableResult = MutableLiveData<Any?>()
    val result: LiveData<Any?> = mutableResult

    fun sendComment(commentRequest: CommentRequest) {
        launchSafely {
            // Posts every value the flow emits. postValue may merge rapid values so observers see
            // only the latest, and a null flow posts nothing.
            confRepository.sendComment(vpnRequest = commentRequest)?.collect { result ->
                mutableResult.postValue(result)
            }
        }
    }
}
