/*
 * Holds final references to the account screen's views, each set once in the constructor and never
 * reassigned. The constructor only stores each argument in its field and checks nothing. Views of
 * the same type passed in swapped order therefore land silently in the wrong fields, for example
 * the two MaterialButtons or the five TextViews. The class is abstract, so a subclass creates the
 * instance, and the root view goes on to BindingHolder.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import databinding.BindingHolder;

/**
 * The views of activity_account (AccountActivity, which names this class ActivityAccountBinding):
 * the account card, the toolbar, the two buttons, the plan card and row, and five texts, in the
 * order the mapper passes them.
 */
public abstract class CardToolbarBaseBinding extends BindingHolder {
    public final MaterialCardView accountCard;
    public final MaterialToolbar toolbar;
    public final MaterialButton cancelPlanButton;
    public final MaterialButton subscribeButton;
    public final MaterialCardView subscribeCard;
    public final LinearLayout planRow;
    public final TextView planStatusText;
    public final TextView emailText;
    public final TextView verificationText;
    public final TextView accountTypeText;
    public final TextView remainingDaysText;

    /**
     * Parameter order matches field declaration order; callers pass views positionally, so
     * reordering parameters means changing every caller.
     */
    public CardToolbarBaseBinding(DataBindingComponent component, View root, MaterialCardView accountCard, MaterialToolbar toolbar, MaterialButton cancelPlanButton, MaterialButton subscribeButton, MaterialCardView subscribeCard, LinearLayout planRow, TextView planStatusText, TextView emailText, TextView verificationText, TextView accountTypeText, TextView remainingDaysText) {
        super(component, root, 0);
        this.accountCard = accountCard;
        this.toolbar = toolbar;
        this.cancelPlanButton = cancelPlanButton;
        this.subscribeButton = subscribeButton;
        this.subscribeCard = subscribeCard;
        this.planRow = planRow;
        this.planStatusText = planStatusText;
        this.emailText = emailText;
        this.verificationText = verificationText;
        this.accountTypeText = accountTypeText;
        this.remainingDaysText = remainingDaysText;
    }
}
