/*
 * Adapts a no-argument callback to TextWatcher. It runs the callback once after each text change
 * and ignores the before and on-change notifications.
 */
package azul.azul.ui.support;

import kotlin.jvm.functions.Function0;

import android.text.Editable;
import android.text.TextWatcher;

public final class SupportTextWatcher implements TextWatcher {
    public final Function0 callback;

    public SupportTextWatcher(Function0 callback) {
        this.callback = callback;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The callback's return value is discarded, so any Function0 can be passed in.
        this.callback.invoke();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
