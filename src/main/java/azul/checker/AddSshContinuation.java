/*
 * Keeps the state for a suspending call to ViewKt.addSSh across its suspension points.
 */
package azul.checker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "azul.checker.ViewKt", f = "View.kt", l = {236, 255}, m = "addSSh")
final class AddSshContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ViewKt.addSSh(null, this);
    }

    public AddSshContinuation(Continuation completion) {
        super(completion);
    }
}
