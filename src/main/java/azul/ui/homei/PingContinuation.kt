/*
 * Resumes MainFragment.ping by calling it again with this object, which holds the step reached,
 * the last resume value and the values ping keeps between steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package azul.ui.homei

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import model.ServerInfo

// Keeps the state of MainFragment.ping across its suspension points.
internal class PingContinuation(@JvmField val fragment: azul.ui.homei.MainFragment, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    @JvmField
    var label: Int = 0
    
    @JvmField
    var result: Any? = null
    
    @JvmField
    var dataState: ServerInfo? = null
    
    @JvmField
    var firstRef: Ref.ObjectRef<*>? = null
    
    @JvmField
    var secondRef: Ref.ObjectRef<*>? = null
    
    override fun invokeSuspend(data: Result<Any?>): Any? {
        this.result = data.value
        // Sets the sign bit of label and leaves the step number in the lower bits.
        this.label = this.label or Int.MIN_VALUE
        return MainFragment.ping(fragment, null, this)
    }
    
}
