/*
 * Sends a comment request through the config repository inside launchSafely and posts every value
 * the returned flow emits into mutableResult, which observers read through the read-only result.
 */
package azul.azul.ui.azul.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import azul.base.BaseViewModel
import azul.checker.launchSafely
import azul.network.repositories.ConfigRepositoryBase
import request.CommentRequest

class GeneralViewModel
    (@JvmField val application: Application, val confRepository: ConfigRepositoryBase) : BaseViewModel() {

    @JvmField val mutableResult = MutableLiveData<Any?>()
    val result: LiveData<Any?> = mutableResult

    fun sendComment(commentRequest: CommentRequest) {
        launchSafely {
            // When the repository returns null there is nothing to collect, so result keeps its
            // previous value.
            confRepository.sendComment(vpnRequest = commentRequest)?.collect { result ->
                mutableResult.postValue(result)
            }
        }
    }
}
