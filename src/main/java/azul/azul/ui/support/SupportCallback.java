package azul.azul.ui.support;

import kotlin.jvm.functions.Function0;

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
        switch (this.kind) {
            case 0:
                {
                    this.activity.finish();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.activity.getBinding().titleLayout.setError(null);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.activity.getBinding().descriptionLayout.setError(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
