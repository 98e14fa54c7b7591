/*
 * Keeps final references to the profile tool's views, stored once by the constructor. cvImage,
 * cvInput and cvProfile are panels of different layout types despite the shared prefix, and the
 * three counts are AppCompatTextViews. The constructor checks nothing, so same-typed views passed
 * in swapped order go silently to the wrong fields, for example cvInput and cvProfile or the three
 * counts. The WebView is held like any other view, and loading a page happens outside this class.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.appbroker.roundedimageview.RoundedImageView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.BindingHolder;

/**
 * The views of the profile tool (activity_profile): the search button, the image and input
 * panels, the id field, the profile image, the three counts and the web view that loads the page.
 */
public abstract class WebPageBinding extends BindingHolder {
    public final MaterialButton btnSearch;
    public final LinearLayoutCompat cvImage;
    public final ConstraintLayout cvInput;
    public final ConstraintLayout cvProfile;
    public final TextInputEditText etId;
    public final RoundedImageView ivImage;
    public final TextInputLayout tilId;
    public final AppCompatTextView tvFollowers;
    public final AppCompatTextView tvFollowing;
    public final AppCompatTextView tvPosts;
    public final WebView webView;

    /**
     * Argument order equals field order; callers pass the views positionally.
     */
    public WebPageBinding(DataBindingComponent component, View root, MaterialButton btnSearch, LinearLayoutCompat cvImage, ConstraintLayout cvInput, ConstraintLayout cvProfile, TextInputEditText etId, RoundedImageView ivImage, TextInputLayout tilId, AppCompatTextView tvFollowers, AppCompatTextView tvFollowing, AppCompatTextView tvPosts, WebView webView) {
        super(component, root, 0);
        this.btnSearch = btnSearch;
        this.cvImage = cvImage;
        this.cvInput = cvInput;
        this.cvProfile = cvProfile;
        this.etId = etId;
        this.ivImage = ivImage;
        this.tilId = tilId;
        this.tvFollowers = tvFollowers;
        this.tvFollowing = tvFollowing;
        this.tvPosts = tvPosts;
        this.webView = webView;
    }
}
