/*
 * Holds the drawer, the two Lottie animations and the WebView of a drawer screen as final
 * references. The base constructor is given 0, and subclasses supply the views in this order:
 * drawer, loading animation, empty animation, web view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
import databinding.BindingHolder;

public abstract class DrawerWebBaseBinding extends BindingHolder {

    public final DrawerLayout drawer;

    public final LottieAnimationView emptyAnimation;

    public final LottieAnimationView loadingAnimation;

    public final WebView webView;

    public DrawerWebBaseBinding(DataBindingComponent component, View view, DrawerLayout drawerLayout, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, WebView webView) {
        super(component, view, 0);
        this.drawer = drawerLayout;
        this.loadingAnimation = lottieAnimationView;
        this.emptyAnimation = lottieAnimationView2;
        this.webView = webView;
    }
}
