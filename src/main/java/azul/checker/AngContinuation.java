/*
 * Keeps the state for suspending calls to ViewKt.ang.
 */
package azul.checker;

import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "azul.checker.ViewKt", f = "View.kt", l = {210, 213, 215, 223}, m = "ang")
final class AngContinuation extends ContinuationImpl {
    // savedText, savedIterator and savedLong keep the caller's local values between suspensions.
    public String savedText;
    public Iterator savedIterator;
    public long savedLong;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ViewKt.ang(null, null, this);
    }

    public AngContinuation(Continuation completion) {
        super(completion);
    }
}
