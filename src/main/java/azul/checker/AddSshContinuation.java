/*
 * Keeps the state for a suspending call to ViewKt.addSSh across its suspension points.
 */
package azul.checker;

@x8.e_2(c = "azul.checker.ViewKt", f = "View.kt", l = {236, 255}, m = "addSSh")
final class AddSshContinuation extends x8.c_2 {
    public String savedText;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ViewKt.addSSh(null, this);
    }

    public AddSshContinuation(v8.c_2 completion) {
        super(completion);
    }
}
