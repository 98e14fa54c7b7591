package azul.azul.ui.paywall;

import android.view.View;

/**
 * Stores the chosen plan's token before calling notifyDataSetChanged() and the callback, so both
 * see the new selection.
 */
public final class PlanClickListener implements View.OnClickListener {
    public final PaywallActivity.PlanItem item;
    public final PaywallActivity.PlansAdapter adapter;

    public PlanClickListener(PaywallActivity.PlansAdapter plansAdapter, PaywallActivity.PlanItem planItem) {
        this.adapter = plansAdapter;
        this.item = planItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.adapter.selectedToken = this.item.offerToken;
        this.adapter.notifyDataSetChanged();
        this.adapter.onPlanClick.invoke(this.item);
    }
}
