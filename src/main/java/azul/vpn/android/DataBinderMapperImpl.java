/*
 * Turns an inflated root view and a numeric layout id into the matching data-binding object for
 * fifteen layouts, and answers the reverse lookups the binding runtime asks for. getDataBinder
 * first maps the incoming id to a small case number through layoutIdMap and checks that the root's
 * tag names the expected layout. For most layouts it then gathers the views into an indexed array,
 * builds the binding from chosen entries, marks it fully dirty, clears the lookup tag and attaches
 * the binding to the root. getLayoutId goes from tag text back to id through LayoutNameMap, and
 * convertBrIdToString names variable ids through VariableNameMap. All three tables are filled in
 * static initializers, and nothing here writes to them afterwards.
 */
package azul.vpn.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.service.ServiceUtil;

import app.databinding.BottomSheetCountryBinding;
import app.databinding.CardToolbarBinding;
import app.databinding.DrawerWebBinding;
import app.databinding.EditProfileBinding;
import app.databinding.ItemRowBinding;
import app.databinding.LinearFormBindingImpl;
import app.databinding.ListItemBinding;
import app.databinding.LottieCardBindingImpl;
import layoutbinding.MainIncludeBinding;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.RadioListBindingImpl;
import app.databinding.RecyclerPanelBindingImpl;
import app.databinding.SimpleBindingImpl;
import app.databinding.ToolbarFormBindingImpl;
import app.databinding.UpdateInfoFormBinding;
import app.databinding.WebPageBindingImpl;

import azul.ui.customviews.ShadowView;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.BindingHolder;

import util.ConcatHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.skydoves.progressview.ProgressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All five overrides are final, so a subclass cannot change how ids, tags or variable names are
 * resolved.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Case numbers for the switch in getDataBinder, running 1 to 15 with no gaps. 0 is left out
     * because SparseIntArray.get returns 0 for a missing key, and the lookup treats anything not
     * above 0 as an unknown layout. A new layout needs a fresh number here, an entry in
     * layoutIdMap, a case in the switch and a tag in LayoutNameMap.
     */
    private static final int LAYOUT_ACTIVITYACCOUNT = 1;
    private static final int LAYOUT_ACTIVITYMAINV = 2;
    private static final int LAYOUT_ACTIVITYPAYWALL = 3;
    private static final int LAYOUT_ACTIVITYPROFILE = 4;
    private static final int LAYOUT_ACTIVITYSPLITAPPS = 5;
    private static final int LAYOUT_ACTIVITYSUPPORT = 6;
    private static final int LAYOUT_BOTTOMSHEETCOUNTRY = 7;
    private static final int LAYOUT_DIALOGPROGRESSLOADER = 8;
    private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 9;
    private static final int LAYOUT_FRAGMENTLOGIN = 10;
    private static final int LAYOUT_FRAGMENTMAIN = 11;
    private static final int LAYOUT_FRAGMENTREGISTER = 12;
    private static final int LAYOUT_FRAGMENTUPDATEPASSWORD = 13;
    private static final int LAYOUT_ITEMSERVER = 14;
    private static final int LAYOUT_LAYOUTSECOND = 15;
    /**
     * Maps an incoming layout id to one of the case numbers above. It must stay in step with
     * LayoutNameMap, which holds the same fifteen ids keyed by tag text.
     */
    public static final SparseIntArray layoutIdMap;
    static {
        // Initial capacity 15 equals the number of put calls below, so the array does not have to
        // grow while the class loads.
        layoutIdMap = new SparseIntArray(15);
        // For example, an id of 2131558428 yields case 1, so getDataBinder then requires the tag
        // "layout/activity_account_0". An id absent from this table yields 0, and getDataBinder
        // returns null without reading any tag.
        layoutIdMap.put(2131558428, LAYOUT_ACTIVITYACCOUNT);
        layoutIdMap.put(2131558429, LAYOUT_ACTIVITYMAINV);
        layoutIdMap.put(2131558430, LAYOUT_ACTIVITYPAYWALL);
        layoutIdMap.put(2131558431, LAYOUT_ACTIVITYPROFILE);
        layoutIdMap.put(2131558432, LAYOUT_ACTIVITYSPLITAPPS);
        layoutIdMap.put(2131558433, LAYOUT_ACTIVITYSUPPORT);
        layoutIdMap.put(2131558438, LAYOUT_BOTTOMSHEETCOUNTRY);
        layoutIdMap.put(2131558464, LAYOUT_DIALOGPROGRESSLOADER);
        layoutIdMap.put(2131558468, LAYOUT_FRAGMENTFORGOTPASSWORD);
        layoutIdMap.put(2131558469, LAYOUT_FRAGMENTLOGIN);
        layoutIdMap.put(2131558470, LAYOUT_FRAGMENTMAIN);
        layoutIdMap.put(2131558471, LAYOUT_FRAGMENTREGISTER);
        layoutIdMap.put(2131558472, LAYOUT_FRAGMENTUPDATEPASSWORD);
        layoutIdMap.put(2131558482, LAYOUT_ITEMSERVER);
        layoutIdMap.put(2131558514, LAYOUT_LAYOUTSECOND);
    }

    /**
     * Lists the other mappers the data binding runtime should also consult. Here that is a single
     * instance of the library's base-adapters mapper, so ids this class does not know can still be
     * resolved by it.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the one entry added. A new list and a new mapper are built on every
        // call.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. It returns null when layoutId is not in
     * layoutIdMap, throws RuntimeException when the root has no tag, and throws
     * IllegalArgumentException when the tag is not the exact string expected for that layout. Most
     * cases follow the same order: map child views by index, construct the binding, set dirtyFlags
     * to -1, clear the root's tag, attach the binding and invalidate. activity_profile and
     * fragment_update_password instead hand the root to a one-argument constructor.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for an id it does not hold, which is why the case numbers
        // start at 1.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once before any case runs. It is the only thing compared against the
            // layout; the views' classes are checked only by the casts inside each case.
            final Object tag = view.getTag();
            // A root with no tag fails here, before the switch, for every known layout, rather
            // than reaching a case's IllegalArgumentException.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with a string literal through the literal's equals. A tag
            // that is not a String, or that differs by any character such as the trailing _0,
            // therefore falls through to that case's IllegalArgumentException. Every case either
            // returns or throws, so control never leaves the switch for a known id.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYACCOUNT: {
                    // Expected tag for case 1. The same text is the key that LayoutNameMap maps
                    // back to this layout's id.
                    if ("layout/activity_account_0".equals(tag)) {
                        // Collects views into an array read by index. The count of 13 is one above
                        // the highest index read below, so it must be raised if a higher index is
                        // added. The includes argument is null here; only fragment_main passes an
                        // includes table.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 13, null, CardToolbarBinding.sViewsWithIds);
                        // Each cast must match the class of the view at that index, or a
                        // ClassCastException is thrown here, before any binding exists.
                        MaterialCardView cardAt4 = (MaterialCardView) mappedViews[4];
                        MaterialToolbar toolbar = (MaterialToolbar) mappedViews[2];
                        MaterialButton buttonAt12 = (MaterialButton) mappedViews[12];
                        MaterialButton buttonAt11 = (MaterialButton) mappedViews[11];
                        MaterialCardView cardAt10 = (MaterialCardView) mappedViews[10];
                        ConstraintLayout layoutAt1 = (ConstraintLayout) mappedViews[1];
                        LinearLayout layoutAt8 = (LinearLayout) mappedViews[8];
                        TextView textAt6 = (TextView) mappedViews[6];
                        TextView textAt3 = (TextView) mappedViews[3];
                        TextView textAt5 = (TextView) mappedViews[5];
                        TextView textAt7 = (TextView) mappedViews[7];
                        TextView textAt9 = (TextView) mappedViews[9];
                        // Arguments go in the order the constructor's parameters expect. The
                        // leading argument is null in every case, and the component passed to this
                        // method is not forwarded.
                        CardToolbarBinding binding = new CardToolbarBinding(null, view, cardAt4, toolbar, buttonAt12,
                                buttonAt11, cardAt10, layoutAt8, textAt6, textAt3, textAt5, textAt7, textAt9);
                        // -1L sets all 64 bits of the long, so every dirty bit is raised before
                        // the first invalidateAll. The tag cleared just after has already served
                        // its purpose in the equality check above.
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mappedViews[0]).setTag(null);
                        // Attaches the binding to the root view through the ViewDataBinding
                        // helper. The cases that expose rootLayout store it directly with
                        // view.setTag and a fixed key instead.
                        binding.setRootTag(view);
                        // Runs only after the dirty bits, the cleared tag and the root attachment
                        // are in place.
                        binding.invalidateAll();
                        return binding;
                    }
                    // Reached when the id is known but the tag names something else. The message
                    // is built by ConcatHelper.concat from the received tag and a fixed text.
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_account is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYMAINV: {
                    // Case 2 accepts only this tag.
                    if ("layout/activity_main_v_0".equals(tag)) {
                        // Seven slots, indexes 0 to 6. Index 0 is cast to DrawerLayout and passed
                        // to the binding as its root layout.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 7, null, DrawerWebBinding.sViewsWithIds);
                        DrawerLayout drawerLayout = (DrawerLayout) mappedViews[0];
                        Guideline guidelineAt3 = (Guideline) mappedViews[3];
                        Guideline guidelineAt2 = (Guideline) mappedViews[2];
                        LottieAnimationView lottieAt5 = (LottieAnimationView) mappedViews[5];
                        LottieAnimationView lottieAt1 = (LottieAnimationView) mappedViews[1];
                        FragmentContainerView fragmentContainer = (FragmentContainerView) mappedViews[4];
                        WebView webView = (WebView) mappedViews[6];
                        DrawerWebBinding binding = new DrawerWebBinding(null, view, drawerLayout, lottieAt5, lottieAt1, webView);
                        binding.dirtyFlags = -1L;
                        // Clears the tag through the binding's rootLayout field, which was given
                        // the index-0 view. The binding is then stored on the root under the key
                        // noted below instead of through setRootTag.
                        binding.rootLayout.setTag(null);
                        // tag id under which the binding is stored on its root view
                        view.setTag(2131362041, binding);
                        // Invalidation comes after the binding is stored on the root, the same
                        // order the setRootTag cases use.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_main_v is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYPAYWALL: {
                    if ("layout/activity_paywall_0".equals(tag)) {
                        // Eleven slots, indexes 0 to 10. Index 0 is read as a ConstraintLayout
                        // when its tag is cleared after construction.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 11, null, ListItemBinding.sViewsWithIds);
                        ImageView imageAt3 = (ImageView) mappedViews[3];
                        MaterialButton buttonAt9 = (MaterialButton) mappedViews[9];
                        MaterialCardView cardAt4 = (MaterialCardView) mappedViews[4];
                        AppCompatImageView imageAt1 = (AppCompatImageView) mappedViews[1];
                        LinearLayout layoutAt6 = (LinearLayout) mappedViews[6];
                        RecyclerView recyclerView = (RecyclerView) mappedViews[5];
                        TextView textAt10 = (TextView) mappedViews[10];
                        TextView textAt7 = (TextView) mappedViews[7];
                        TextView textAt8 = (TextView) mappedViews[8];
                        TextView textAt2 = (TextView) mappedViews[2];
                        ListItemBinding binding = new ListItemBinding(null, view, imageAt3, buttonAt9, recyclerView,
                                textAt10, textAt7, textAt8);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_paywall is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYPROFILE: {
                    if ("layout/activity_profile_0".equals(tag)) {
                        // Unlike most cases, no views are mapped, and dirtyFlags, setRootTag and
                        // invalidateAll are not touched in this method. All setup is left to the
                        // WebPageBindingImpl constructor, which receives only the root.
                        return new WebPageBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_profile is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYSPLITAPPS: {
                    if ("layout/activity_split_apps_0".equals(tag)) {
                        // Sixteen slots, indexes 0 to 15. The casts cover every index from 1 to
                        // 15, so each position must hold the class named in its cast.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 16, null, RadioListBindingImpl.sViewsWithIds);
                        LinearLayout layoutAt9 = (LinearLayout) mappedViews[9];
                        RecyclerView recyclerView = (RecyclerView) mappedViews[11];
                        LinearLayout layoutAt12 = (LinearLayout) mappedViews[12];
                        MaterialButton buttonAt14 = (MaterialButton) mappedViews[14];
                        MaterialButton buttonAt15 = (MaterialButton) mappedViews[15];
                        MaterialButton buttonAt10 = (MaterialButton) mappedViews[10];
                        MaterialToolbar toolbar = (MaterialToolbar) mappedViews[1];
                        MaterialCardView cardAt4 = (MaterialCardView) mappedViews[4];
                        RadioGroup radioGroup = (RadioGroup) mappedViews[5];
                        MaterialTextView textAt8 = (MaterialTextView) mappedViews[8];
                        MaterialRadioButton radioAt6 = (MaterialRadioButton) mappedViews[6];
                        MaterialRadioButton radioAt7 = (MaterialRadioButton) mappedViews[7];
                        TextInputLayout inputLayout = (TextInputLayout) mappedViews[2];
                        TextInputEditText inputText = (TextInputEditText) mappedViews[3];
                        TextView textAt13 = (TextView) mappedViews[13];
                        RadioListBindingImpl binding = new RadioListBindingImpl(null, view, recyclerView, buttonAt14,
                                buttonAt15, buttonAt10, textAt8, radioAt6, radioAt7, inputText, textAt13);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_split_apps is invalid. Received: "));
                }
                case  LAYOUT_ACTIVITYSUPPORT: {
                    if ("layout/activity_support_0".equals(tag)) {
                        // Eleven slots. The toolbar is read from index 1, and the two input layout
                        // and edit text pairs from 5 and 6 and from 7 and 8.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 11, null, ToolbarFormBindingImpl.sViewsWithIds);
                        MaterialButton buttonAt9 = (MaterialButton) mappedViews[9];
                        MaterialButton buttonAt10 = (MaterialButton) mappedViews[10];
                        TextInputEditText inputAt6 = (TextInputEditText) mappedViews[6];
                        TextInputLayout inputLayoutAt5 = (TextInputLayout) mappedViews[5];
                        MaterialToolbar toolbar = (MaterialToolbar) mappedViews[1];
                        TextInputEditText inputAt8 = (TextInputEditText) mappedViews[8];
                        TextInputLayout inputLayoutAt7 = (TextInputLayout) mappedViews[7];
                        MaterialCardView cardAt2 = (MaterialCardView) mappedViews[2];
                        TextView textAt4 = (TextView) mappedViews[4];
                        TextView textAt3 = (TextView) mappedViews[3];
                        ToolbarFormBindingImpl binding = new ToolbarFormBindingImpl(null, view, buttonAt10, inputAt6,
                                inputLayoutAt5, toolbar, inputAt8, inputLayoutAt7);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for activity_support is invalid. Received: "));
                }
                case  LAYOUT_BOTTOMSHEETCOUNTRY: {
                    if ("layout/bottom_sheet_country_0".equals(tag)) {
                        // Five slots. Index 0 is read as the ConstraintLayout root and passed to
                        // the binding, so its tag is cleared through binding.rootLayout below
                        // rather than by casting index 0 again.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 5, null, RecyclerPanelBindingImpl.sViewsWithIds);
                        AdView adView = (AdView) mappedViews[2];
                        MaterialButton button = (MaterialButton) mappedViews[4];
                        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
                        RecyclerView recyclerView = (RecyclerView) mappedViews[3];
                        View viewAt1 = (View) mappedViews[1];
                        RecyclerPanelBindingImpl binding = new RecyclerPanelBindingImpl(null, view, button, rootLayout,
                                recyclerView, viewAt1);
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        // Stores the binding on the root under the same fixed key that
                        // activity_main_v, item_server and layout_second use.
                        view.setTag(2131362041, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for bottom_sheet_country is invalid. Received: "));
                }
                case  LAYOUT_DIALOGPROGRESSLOADER: {
                    if ("layout/dialog_progress_loader_0".equals(tag)) {
                        // Six slots, indexes 0 to 5.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 6, null, SimpleBindingImpl.sViewsWithIds);
                        MaterialButton button = (MaterialButton) mappedViews[4];
                        LinearLayoutCompat compatAt1 = (LinearLayoutCompat) mappedViews[1];
                        ProgressBar progressBar = (ProgressBar) mappedViews[5];
                        TextView textAt2 = (TextView) mappedViews[2];
                        TextView textAt3 = (TextView) mappedViews[3];
                        // This binding is built from the root and a literal 0 only. The casts
                        // above still run, so a view of the wrong class throws ClassCastException
                        // even though none of the cast views is passed.
                        SimpleBindingImpl binding = new SimpleBindingImpl(null, view, 0);
                        binding.dirtyFlags = -1L;
                        ((ConstraintLayout) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for dialog_progress_loader is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
                    if ("layout/fragment_forgot_password_0".equals(tag)) {
                        // Nine slots. This layout's index 0 is a NestedScrollView, so its tag is
                        // cleared through that cast rather than the ConstraintLayout cast used by
                        // several other cases.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 9, null, LinearFormBindingImpl.sViewsWithIds);
                        LinearLayout layoutAt7 = (LinearLayout) mappedViews[7];
                        TextView textAt8 = (TextView) mappedViews[8];
                        MaterialButton button = (MaterialButton) mappedViews[6];
                        TextInputEditText inputText = (TextInputEditText) mappedViews[5];
                        MaterialCardView card = (MaterialCardView) mappedViews[2];
                        MaterialToolbar toolbar = (MaterialToolbar) mappedViews[1];
                        TextInputLayout inputLayout = (TextInputLayout) mappedViews[4];
                        TextView textAt3 = (TextView) mappedViews[3];
                        LinearFormBindingImpl binding = new LinearFormBindingImpl(null, view, layoutAt7, button,
                                inputText, toolbar, inputLayout);
                        // Same dirty, clear, attach and invalidate order as the other setRootTag
                        // cases.
                        binding.dirtyFlags = -1L;
                        ((NestedScrollView) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for fragment_forgot_password is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        // Fifteen slots, indexes 0 to 14. As in fragment_forgot_password, the root
                        // at index 0 is cast to NestedScrollView.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 15, null, ProfileFormBindingImpl.sViewsWithIds);
                        MaterialTextView materialTextAt8 = (MaterialTextView) mappedViews[8];
                        TextView textAt13 = (TextView) mappedViews[13];
                        MaterialButton button = (MaterialButton) mappedViews[9];
                        TextInputEditText inputAt7 = (TextInputEditText) mappedViews[7];
                        TextInputEditText inputAt5 = (TextInputEditText) mappedViews[5];
                        MaterialToolbar toolbar = (MaterialToolbar) mappedViews[1];
                        ConstraintLayout layoutAt10 = (ConstraintLayout) mappedViews[10];
                        MaterialCardView card = (MaterialCardView) mappedViews[2];
                        LinearLayout layoutAt12 = (LinearLayout) mappedViews[12];
                        TextInputLayout inputLayoutAt6 = (TextInputLayout) mappedViews[6];
                        TextInputLayout inputLayoutAt4 = (TextInputLayout) mappedViews[4];
                        TextView textAt3 = (TextView) mappedViews[3];
                        AppCompatTextView compatTextAt11 = (AppCompatTextView) mappedViews[11];
                        TextView textAt14 = (TextView) mappedViews[14];
                        // Twelve arguments in a fixed order. Several of them share a type, so
                        // swapping two still compiles but wires the wrong views.
                        ProfileFormBindingImpl binding = new ProfileFormBindingImpl(null, view, materialTextAt8, button,
                                inputAt7, inputAt5, toolbar, layoutAt10, layoutAt12, inputLayoutAt6, inputLayoutAt4,
                                textAt14);
                        binding.dirtyFlags = -1L;
                        ((NestedScrollView) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for fragment_login is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTMAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        // Fifty-four slots. This is the only case that passes an includes table,
                        // BottomSheetCountryBinding.sIncludes, which is why index 1 is read back
                        // as a MainIncludeBinding rather than as a view.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 54, BottomSheetCountryBinding.sIncludes,
                                BottomSheetCountryBinding.sViewsWithIds);
                        // Cast to the nested binding type. The root at index 0 is a
                        // CoordinatorLayout, whose tag is cleared after construction.
                        MainIncludeBinding mainInclude = (MainIncludeBinding) mappedViews[1];
                        MaterialButton buttonAt52 = (MaterialButton) mappedViews[52];
                        MaterialButton buttonAt48 = (MaterialButton) mappedViews[48];
                        MaterialButton buttonAt35 = (MaterialButton) mappedViews[35];
                        MaterialButton buttonAt51 = (MaterialButton) mappedViews[51];
                        MaterialButton buttonAt49 = (MaterialButton) mappedViews[49];
                        MaterialButton buttonAt50 = (MaterialButton) mappedViews[50];
                        MaterialCardView cardAt15 = (MaterialCardView) mappedViews[15];
                        LinearLayout layoutAt47 = (LinearLayout) mappedViews[47];
                        MaterialButton buttonAt14 = (MaterialButton) mappedViews[14];
                        LinearLayout layoutAt26 = (LinearLayout) mappedViews[26];
                        LinearLayout layoutAt11 = (LinearLayout) mappedViews[11];
                        LinearLayout layoutAt22 = (LinearLayout) mappedViews[22];
                        View viewAt36 = (View) mappedViews[36];
                        View viewAt29 = (View) mappedViews[29];
                        ImageView imageAt33 = (ImageView) mappedViews[33];
                        ConstraintLayout constraintAt38 = (ConstraintLayout) mappedViews[38];
                        ConstraintLayout constraintAt43 = (ConstraintLayout) mappedViews[43];
                        ImageView imageAt9 = (ImageView) mappedViews[9];
                        AppCompatImageView imageAt3 = (AppCompatImageView) mappedViews[3];
                        ImageView imageAt30 = (ImageView) mappedViews[30];
                        ImageView imageAt27 = (ImageView) mappedViews[27];
                        LinearLayoutCompat compatAt8 = (LinearLayoutCompat) mappedViews[8];
                        LinearLayout layoutAt20 = (LinearLayout) mappedViews[20];
                        ProgressView progressViewAt12 = (ProgressView) mappedViews[12];
                        ProgressBar progressAt34 = (ProgressBar) mappedViews[34];
                        ProgressBar progressAt25 = (ProgressBar) mappedViews[25];
                        ConstraintLayout constraintAt5 = (ConstraintLayout) mappedViews[5];
                        LottieAnimationView lottieAt6 = (LottieAnimationView) mappedViews[6];
                        ConstraintLayout constraintAt2 = (ConstraintLayout) mappedViews[2];
                        LinearLayout layoutAt37 = (LinearLayout) mappedViews[37];
                        ShadowView shadowAt7 = (ShadowView) mappedViews[7];
                        LinearLayout layoutAt16 = (LinearLayout) mappedViews[16];
                        TextView textAt28 = (TextView) mappedViews[28];
                        TextView textAt10 = (TextView) mappedViews[10];
                        TextView textAt19 = (TextView) mappedViews[19];
                        TextView textAt31 = (TextView) mappedViews[31];
                        TextView textAt41 = (TextView) mappedViews[41];
                        TextView textAt40 = (TextView) mappedViews[40];
                        TextView textAt39 = (TextView) mappedViews[39];
                        TextView textAt24 = (TextView) mappedViews[24];
                        TextView textAt23 = (TextView) mappedViews[23];
                        TextView textAt21 = (TextView) mappedViews[21];
                        TextView textAt32 = (TextView) mappedViews[32];
                        TextView textAt46 = (TextView) mappedViews[46];
                        TextView textAt45 = (TextView) mappedViews[45];
                        TextView textAt44 = (TextView) mappedViews[44];
                        TextView textAt53 = (TextView) mappedViews[53];
                        TextView textAt18 = (TextView) mappedViews[18];
                        TextView textAt13 = (TextView) mappedViews[13];
                        View viewAt42 = (View) mappedViews[42];
                        ViewPager2 pager = (ViewPager2) mappedViews[4];
                        View viewAt17 = (View) mappedViews[17];
                        // Forty-one views plus the nested binding are passed positionally. Many
                        // share a type, such as the TextViews, so reordering them compiles but
                        // binds the wrong views.
                        BottomSheetCountryBinding binding = new BottomSheetCountryBinding(null, view, mainInclude,
                                buttonAt52, buttonAt48, buttonAt35, buttonAt51, buttonAt49, buttonAt50, buttonAt14,
                                layoutAt26, layoutAt11, viewAt36, viewAt29, imageAt9, imageAt3, imageAt30, imageAt27,
                                compatAt8, progressViewAt12, progressAt34, progressAt25, constraintAt5, lottieAt6,
                                constraintAt2, shadowAt7, textAt28, textAt10, textAt19, textAt31, textAt40, textAt39,
                                textAt24, textAt21, textAt45, textAt44, textAt53, textAt18, textAt13, viewAt42, pager,
                                viewAt17);
                        // The dirty bits are raised before the nested binding is linked and before
                        // the root is attached.
                        binding.dirtyFlags = -1L;
                        // header is read back from the new binding as a BindingHolder. The null
                        // check skips setContainedBinding when the binding holds no header;
                        // otherwise it is linked before the root is tagged and invalidated.
                        BindingHolder includedBinding = binding.header;
                        if (includedBinding != null) {
                            binding.setContainedBinding(includedBinding);
                        }
                        ((CoordinatorLayout) mappedViews[0]).setTag(null);
                        // Attached through setRootTag, like the other cases whose root is cleared
                        // by a cast of index 0.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for fragment_main is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTREGISTER: {
                    if ("layout/fragment_register_0".equals(tag)) {
                        // Seventeen slots, indexes 0 to 16, with a NestedScrollView at index 0.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 17, null, EditProfileBinding.sViewsWithIds);
                        TextView textAt15 = (TextView) mappedViews[15];
                        MaterialButton button = (MaterialButton) mappedViews[10];
                        TextInputEditText inputAt9 = (TextInputEditText) mappedViews[9];
                        TextInputEditText inputAt5 = (TextInputEditText) mappedViews[5];
                        TextInputEditText inputAt7 = (TextInputEditText) mappedViews[7];
                        MaterialToolbar toolbar = (MaterialToolbar) mappedViews[1];
                        AppCompatImageView imageAt13 = (AppCompatImageView) mappedViews[13];
                        ConstraintLayout layoutAt11 = (ConstraintLayout) mappedViews[11];
                        LinearLayout layoutAt14 = (LinearLayout) mappedViews[14];
                        MaterialCardView card = (MaterialCardView) mappedViews[2];
                        TextInputLayout inputLayoutAt8 = (TextInputLayout) mappedViews[8];
                        TextInputLayout inputLayoutAt4 = (TextInputLayout) mappedViews[4];
                        TextInputLayout inputLayoutAt6 = (TextInputLayout) mappedViews[6];
                        TextView textAt3 = (TextView) mappedViews[3];
                        AppCompatTextView compatTextAt12 = (AppCompatTextView) mappedViews[12];
                        TextView textAt16 = (TextView) mappedViews[16];
                        EditProfileBinding binding = new EditProfileBinding(null, view, button, inputAt9, inputAt5,
                                inputAt7, toolbar, layoutAt11, layoutAt14, inputLayoutAt8, inputLayoutAt4,
                                inputLayoutAt6, textAt16);
                        binding.dirtyFlags = -1L;
                        ((NestedScrollView) mappedViews[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for fragment_register is invalid. Received: "));
                }
                case  LAYOUT_FRAGMENTUPDATEPASSWORD: {
                    if ("layout/fragment_update_password_0".equals(tag)) {
                        // Same pattern as activity_profile: the one-argument constructor receives
                        // only the root, and none of the mapping or flag steps run in this method.
                        return new UpdateInfoFormBinding(view);
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for fragment_update_password is invalid. Received: "));
                }
                case  LAYOUT_ITEMSERVER: {
                    if ("layout/item_server_0".equals(tag)) {
                        // Fifteen slots. Index 0 is passed as rootLayout, and through that field
                        // it is also the view whose tag is cleared below.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 15, null, ItemRowBinding.sViewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
                        View viewAt14 = (View) mappedViews[14];
                        AppCompatImageView imageAt7 = (AppCompatImageView) mappedViews[7];
                        ImageView imageAt8 = (ImageView) mappedViews[8];
                        ImageView imageAt9 = (ImageView) mappedViews[9];
                        AppCompatImageView imageAt2 = (AppCompatImageView) mappedViews[2];
                        ImageView imageAt10 = (ImageView) mappedViews[10];
                        ImageView imageAt11 = (ImageView) mappedViews[11];
                        AppCompatImageView imageAt13 = (AppCompatImageView) mappedViews[13];
                        LinearLayoutCompat compatAt3 = (LinearLayoutCompat) mappedViews[3];
                        TextView textAt6 = (TextView) mappedViews[6];
                        TextView textAt5 = (TextView) mappedViews[5];
                        TextView textAt12 = (TextView) mappedViews[12];
                        TextView textAt4 = (TextView) mappedViews[4];
                        TextView textAt1 = (TextView) mappedViews[1];
                        ItemRowBinding binding = new ItemRowBinding(null, view, rootLayout, viewAt14, imageAt7, imageAt2,
                                textAt6, textAt5);
                        binding.dirtyFlags = -1L;
                        // Same pattern as bottom_sheet_country: clear the tag through rootLayout,
                        // then store the binding on the root under the fixed key.
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362041, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for item_server is invalid. Received: "));
                }
                case  LAYOUT_LAYOUTSECOND: {
                    if ("layout/layout_second_0".equals(tag)) {
                        // Fourteen slots, indexes 0 to 13. The two animation views at indexes 5
                        // and 6 are among those passed to the binding.
                        Object[] mappedViews = BindingHolder.mapBindings(view, 14, null, LottieCardBindingImpl.sViewsWithIds);
                        ConstraintLayout rootLayout = (ConstraintLayout) mappedViews[0];
                        ImageView imageAt8 = (ImageView) mappedViews[8];
                        ImageView imageAt9 = (ImageView) mappedViews[9];
                        AppCompatImageView imageAt2 = (AppCompatImageView) mappedViews[2];
                        ImageView imageAt10 = (ImageView) mappedViews[10];
                        ImageView imageAt11 = (ImageView) mappedViews[11];
                        AppCompatImageView imageAt13 = (AppCompatImageView) mappedViews[13];
                        LottieAnimationView lottieAt6 = (LottieAnimationView) mappedViews[6];
                        LottieAnimationView lottieAt5 = (LottieAnimationView) mappedViews[5];
                        LinearLayoutCompat compatAt3 = (LinearLayoutCompat) mappedViews[3];
                        TextView textAt7 = (TextView) mappedViews[7];
                        TextView textAt12 = (TextView) mappedViews[12];
                        TextView textAt4 = (TextView) mappedViews[4];
                        TextView textAt1 = (TextView) mappedViews[1];
                        LottieCardBindingImpl binding = new LottieCardBindingImpl(null, view, rootLayout, imageAt2,
                                lottieAt6, lottieAt5, textAt7);
                        binding.dirtyFlags = -1L;
                        // Cleared through rootLayout and stored under the fixed key, as in
                        // item_server.
                        binding.rootLayout.setTag(null);
                        view.setTag(2131362041, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ConcatHelper.concat(tag, "The tag for layout_second is invalid. Received: "));
                }
            }
        }
        // Reached only for ids absent from layoutIdMap, since every case either returns or throws.
        return null;
    }

    /**
     * Overload for a layout that produced several root views. An empty array gives null, and for a
     * known id the first view must carry a tag or a RuntimeException is thrown. Every path that
     * does not throw returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first so that views[0] below is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method, where 0 means the id is unknown.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is inspected; the other views are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root's tag text to its layout id. A null tag, or one not in
     * LayoutNameMap, yields 0. For example, "layout/item_server_0" yields 2131558482, while
     * "layout/item_server_1" yields 0.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag short-circuits to null without querying the map.
        Integer layoutId = tag == null ? null : LayoutNameMap.map.get(tag);
        // Unboxing happens only after the null test, so a missing entry returns 0 instead of
        // throwing NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the name stored for a variable id in VariableNameMap. Any id other than 0, 1 and 2
     * gives null, since SparseArray.get returns null for a missing key.
     */
    @Override
    public final String convertBrIdToString(int id) {
        return VariableNameMap.map.get(id);
    }

    /**
     * Table from variable id to variable name. Id 0 maps to "_all", and ids 1 and 2 map to the two
     * named variables.
     */
    public static class VariableNameMap {
        static final SparseArray<String> map;
        static {
            // Capacity 3 matches the three puts below.
            map = new SparseArray<>(3);
            map.put(0, "_all");
            map.put(1, "dividerVisibility");
            map.put(2, "viewModel");
        }
    }

    /**
     * Tag-to-id table read by getLayoutId. Its fifteen tags and ids must match the literals in
     * getDataBinder's cases and the keys of layoutIdMap, or a tag would resolve to an id the
     * switch does not handle.
     */
    public static class LayoutNameMap {
        static final HashMap<String, Integer> map;
        static {
            // Sized for the fifteen tags that follow.
            map = new HashMap<String, Integer>(15);
            // Each putPair call is handed the map and two id and tag pairs, in the order id, map,
            // tag, id, tag. The pairs follow the same order as layoutIdMap.
            ServiceUtil.putPair(2131558428, map, "layout/activity_account_0", 2131558429, "layout/activity_main_v_0");
            ServiceUtil.putPair(2131558430, map, "layout/activity_paywall_0", 2131558431, "layout/activity_profile_0");
            ServiceUtil.putPair(2131558432, map, "layout/activity_split_apps_0", 2131558433, "layout/activity_support_0");
            ServiceUtil.putPair(2131558438, map, "layout/bottom_sheet_country_0", 2131558464, "layout/dialog_progress_loader_0");
            ServiceUtil.putPair(2131558468, map, "layout/fragment_forgot_password_0", 2131558469, "layout/fragment_login_0");
            ServiceUtil.putPair(2131558470, map, "layout/fragment_main_0", 2131558471, "layout/fragment_register_0");
            ServiceUtil.putPair(2131558472, map, "layout/fragment_update_password_0", 2131558482, "layout/item_server_0");
            // The fifteenth tag has no partner for a putPair call, so it is put into the map
            // directly.
            map.put("layout/layout_second_0", 2131558514);
        }
    }
}
