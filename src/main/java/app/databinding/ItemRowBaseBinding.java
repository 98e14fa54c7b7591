/*
 * Holds the six views of a list row as final fields: the root container, the divider, the start
 * and end icons, and the primary and secondary text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class ItemRowBaseBinding extends BindingHolder {
    public static final int sVersion = 0;

    public final View divider;

    public final AppCompatImageView endIcon;

    public final TextView primaryText;

    public final ConstraintLayout root;

    public final TextView secondaryText;

    public final AppCompatImageView startIcon;

    /**
     * Arguments map by position: the ConstraintLayout becomes root, the plain View becomes
     * divider, the two image views become startIcon and then endIcon, and the two text views
     * become primaryText and then secondaryText.
     */
    public ItemRowBaseBinding(DataBindingComponent component, View view, ConstraintLayout constraintLayout, View view2, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, TextView textView, TextView textView2) {
        super(component, view, 0);
        this.root = constraintLayout;
        this.divider = view2;
        this.startIcon = appCompatImageView;
        this.endIcon = appCompatImageView2;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }
}
