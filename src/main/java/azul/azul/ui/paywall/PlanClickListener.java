package azul.azul.ui.paywall;

import android.view.View;

/**
 * Stores the chosen plan's token before calling d() and the callback, so both see the new
 * selection.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PaywallActivity.PlanItem $item;
    public final PaywallActivity.PlansAdapter this$0;

    public PlanClickListener(PaywallActivity.PlansAdapter viewHolder, PaywallActivity.PlanItem planItem) {
        this.this$0 = viewHolder;
        this.$item = planItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.this$0.selectedToken = this.$item.offerToken;
        this.this$0.notifyDataSetChanged();
        this.this$0.onPlanClick.invoke(this.$item);
    }
}
