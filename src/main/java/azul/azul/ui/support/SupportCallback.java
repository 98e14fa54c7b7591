package azul.azul.ui.support;

import F8.a_2;

import app.databinding.ToolbarFormBinding;

import q8.w_2;

/**
 * kind 0 finishes the activity, kind 1 clears the titleLayout error, and every other value clears
 * the descriptionLayout error. Each always returns w_2.a.
 */
public final class SupportCallback implements a_2 {
    public final int kind;
    public final SupportActivity this$0;

    public SupportCallback(SupportActivity supportActivity, int kind) {
        this.kind = kind;
        this.this$0 = supportActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        w_2 unit = w_2.a;
        SupportActivity supportActivity = this.this$0;
        switch (kind) {
            case 0:
                {
                    int i = SupportActivity.DEFAULT_VALUE3;
                    supportActivity.finish();
                    return unit;
                }
            case 1:
                {
                    int i = SupportActivity.DEFAULT_VALUE3;
                    ((ToolbarFormBinding) supportActivity.getBinding()).titleLayout.setError(null);
                    return unit;
                }
            default:
                {
                    int i = SupportActivity.DEFAULT_VALUE3;
                    ((ToolbarFormBinding) supportActivity.getBinding()).descriptionLayout.setError(null);
                    return unit;
                }
        }
    }
}
