/*
 * Holds the views of a card built on a ConstraintLayout: an AppCompatImageView icon, a text label
 * and two Lottie animation views named for start and end. The constructor hands component and root
 * to BindingHolder with 0 as the third argument and stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class LottieCardBinding extends BindingHolder {
    public static final int sDefaultFlags = 0;
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final LottieAnimationView animationStart;
    public final LottieAnimationView animationEnd;
    public final TextView label;

    public LottieCardBinding(DataBindingComponent component, View root, ConstraintLayout container, AppCompatImageView iconView, LottieAnimationView animationStart, LottieAnimationView animationEnd, TextView label) {
        super(component, root, 0);
        this.container = container;
        this.iconView = iconView;
        this.animationStart = animationStart;
        this.animationEnd = animationEnd;
        this.label = label;
    }
}
