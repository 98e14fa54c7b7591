package azul.checker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

object FlowUtils {
    /** A flow the owner emits values into; only collectors present at the time receive a value. */
    fun <T> create(): MutableSharedFlow<T> = MutableSharedFlow()

    fun createFlow(): MutableSharedFlow<String> = create()

    /** Hands each value of the flow to action in a coroutine of scope, until the scope ends. */
    fun <T> collectIn(flow: Flow<T>, scope: CoroutineScope, action: (T) -> Unit): Job =
        scope.launch { flow.collect { action(it) } }
}
