/*
 * Keeps the state for suspending calls to ViewKt.ang.
 */
package azul.checker;

import java.util.Iterator;

@x8.e_2(c = "azul.checker.ViewKt", f = "View.kt", l = {210, 213, 215, 223}, m = "ang")
final class AngContinuation extends x8.c_2 {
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

    public AngContinuation(v8.c_2 completion) {
        super(completion);
    }
}
