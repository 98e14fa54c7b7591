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
    public final MaterialCardView p;
    public final MaterialToolbar q;
    public final MaterialButton r;
    public final MaterialButton s;
    public final MaterialCardView t;
    public final LinearLayout u;
    public final TextView v;
    public final TextView w;
    public final TextView x;
    public final TextView y;
    public final TextView z;

    public CardToolbarBaseBinding(DataBindingComponent component, View root, MaterialCardView p, MaterialToolbar q, MaterialButton r, MaterialButton s, MaterialCardView t, LinearLayout u, TextView v, TextView w, TextView x, TextView y, TextView z) {
        super(component, root, 0);
        this.p = p;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
