package azul.checker

import androidx.lifecycle.viewModelScope
import azul.base.BaseViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block in the view model's scope; an exception it throws goes to the view model's error event. */
fun BaseViewModel.launchSafely(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(CoroutineExceptionHandler { _, error -> errorLiveData.postValue(error) }, block = block)
