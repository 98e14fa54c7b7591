/*
 * Holds a list screen's icon, action button, RecyclerView and three text views as final fields set
 * once in the constructor. The base is given 0, the views are assigned in parameter order, and the
 * three TextViews become the title, subtitle and footer text in turn.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class ListBaseBinding extends BindingHolder {

    public final MaterialButton actionButton;

    public final TextView footerText;

    public final ImageView icon;

    public final RecyclerView list;

    public final TextView subtitleText;

    public final TextView titleText;

    public ListBaseBinding(DataBindingComponent component, View view, ImageView imageView, MaterialButton materialButton, RecyclerView recyclerView, TextView textView, TextView textView2, TextView textView3) {
        super(component, view, 0);
        this.icon = imageView;
        this.actionButton = materialButton;
        this.list = recyclerView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.footerText = textView3;
    }
}
