/*
 * Holds every view of a main screen: a nested RecyclerPanelBinding for the header, seven buttons,
 * two columns, four images, progress indicators, a Lottie animation, a ShadowView, thirteen text
 * views and a ViewPager2 pager. The constructor passes component and root to BindingHolder, then
 * stores each argument in the matching final field in parameter order. Nothing here inflates or
 * looks up views; the caller supplies every one of them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import azul.ui.customviews.ShadowView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.skydoves.progressview.ProgressView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class MainScreenBinding extends BindingHolder {
    /**
     * A whole child binding rather than a single view, so the header's own button, list and
     * divider are reached through it, as in header.itemList.
     */
    public final RecyclerPanelBinding header;
    public final MaterialButton actionOne;
    public final MaterialButton actionTwo;
    public final MaterialButton actionThree;
    public final MaterialButton actionFour;
    public final MaterialButton actionFive;
    public final MaterialButton actionSix;
    public final MaterialButton actionSeven;
    /**
     * The two LinearLayout columns and the LinearLayoutCompat footer have different types, so the
     * footer cannot be passed in a column's place.
     */
    public final LinearLayout leftColumn;
    public final LinearLayout rightColumn;
    public final View spacerOne;
    public final View spacerTwo;
    public final ImageView imageOne;
    public final AppCompatImageView imageTwo;
    public final ImageView imageThree;
    public final ImageView imageFour;
    public final LinearLayoutCompat footer;
    /**
     * A ProgressView, a separate widget type from the two platform ProgressBar fields that follow.
     */
    public final ProgressView progressView;
    public final ProgressBar loadingBar;
    public final ProgressBar syncBar;
    public final ConstraintLayout cardLayout;
    public final LottieAnimationView animation;
    public final ConstraintLayout bottomLayout;
    public final ShadowView shadow;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;
    public final TextView textSeven;
    public final TextView textEight;
    public final TextView textNine;
    public final TextView textTen;
    public final TextView textEleven;
    public final TextView textTwelve;
    public final TextView textThirteen;
    public final View spacerThree;
    public final ViewPager2 pager;
    public final View footerDivider;

    public MainScreenBinding(DataBindingComponent component, View root, RecyclerPanelBinding header, MaterialButton actionOne, MaterialButton actionTwo, MaterialButton actionThree, MaterialButton actionFour, MaterialButton actionFive, MaterialButton actionSix, MaterialButton actionSeven, LinearLayout leftColumn, LinearLayout rightColumn, View spacerOne, View spacerTwo, ImageView imageOne, AppCompatImageView imageTwo, ImageView imageThree, ImageView imageFour, LinearLayoutCompat footer, ProgressView progressView, ProgressBar loadingBar, ProgressBar syncBar, ConstraintLayout cardLayout, LottieAnimationView animation, ConstraintLayout bottomLayout, ShadowView shadow, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, View spacerThree, ViewPager2 pager, View footerDivider) {
        // Passes 1 as the third argument to BindingHolder, while the form, card and panel bindings
        // in this package pass 0; SimpleBinding names that argument localFieldCount.
        super(component, root, 1);
        // Assignment follows parameter order. Many parameters share a type (seven MaterialButton,
        // thirteen TextView), so a caller that swaps two of them gets no compile error, only the
        // wrong view in a field.
        this.header = header;
        this.actionOne = actionOne;
        this.actionTwo = actionTwo;
        this.actionThree = actionThree;
        this.actionFour = actionFour;
        this.actionFive = actionFive;
        this.actionSix = actionSix;
        this.actionSeven = actionSeven;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.footer = footer;
        this.progressView = progressView;
        this.loadingBar = loadingBar;
        this.syncBar = syncBar;
        this.cardLayout = cardLayout;
        this.animation = animation;
        this.bottomLayout = bottomLayout;
        this.shadow = shadow;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.textNine = textNine;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.spacerThree = spacerThree;
        this.pager = pager;
        this.footerDivider = footerDivider;
    }
}
