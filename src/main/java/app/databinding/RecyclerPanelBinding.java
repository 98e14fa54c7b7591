/*
 * Holds the views of a panel: an action button, a ConstraintLayout, a RecyclerView list and a
 * divider view. MainScreenBinding keeps one of these as its header. The constructor passes
 * component and root to BindingHolder with 0, then stores each view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class RecyclerPanelBinding extends BindingHolder {
    public final MaterialButton actionButton;
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;
    public final View divider;

    public RecyclerPanelBinding(DataBindingComponent component, View root, MaterialButton actionButton, ConstraintLayout contentLayout, RecyclerView itemList, View divider) {
        super(component, root, 0);
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.divider = divider;
    }
}
