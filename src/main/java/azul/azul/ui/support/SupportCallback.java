package azul.azul.ui.support;

import kotlin.jvm.functions.Function0;

import app.databinding.ToolbarFormBinding;

import kotlin.Unit;

/**
 * kind 0 finishes the activity, kind 1 clears the titleLayout error, and every other value clears
 * the descriptionLayout error. Each always returns Unit.INSTANCE.
 */
public final class SupportCallback implements Function0 {
    public final int kind;
    public final SupportActivity activity;

    public SupportCallback(SupportActivity supportActivity, int kind) {
        this.kind = kind;
        this.activity = supportActivity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        SupportActivity supportActivity = this.activity;
        switch (kind) {
            case 0:
                {
                    supportActivity.finish();
                    return unit;
                }
            case 1:
                {
                    ((ToolbarFormBinding) supportActivity.getBinding()).titleLayout.setError(null);
                    return unit;
                }
            default:
                {
                    ((ToolbarFormBinding) supportActivity.getBinding()).descriptionLayout.setError(null);
                    return unit;
                }
        }
    }
}
