/*
 * Binds the main-screen views, with part of them coming from one included layout. The static
 * tables tell the mapping step which layout fills slot 1 and which slot each keyed id fills. The
 * constructor hands every view to MainScreenBinding unchanged. The four overrides keep this
 * binding's own dirty flag and pass the real work to header. A rebind counts as pending when
 * either this object's flags or the header's are non-zero, and lifecycle owners and invalidation
 * reach the header through the same calls made on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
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

/**
 * This binding has no variables of its own. All binding work is forwarded to the included layout
 * held in header.
 */
public class BottomSheetCountryBinding extends MainScreenBinding {

    /**
     * Describes one include: the name, the slot and the layout resource at position 0 of the three
     * inner arrays belong together, so they must be kept in step.
     */
    public static final IncludedLayouts sIncludes;

    /**
     * Maps each keyed id to the slot it occupies in the bound-views array. Slots run from 2 to 53,
     * after slots 0 and 1 (1 holds the include), so a new entry takes the next free index.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of this binding's own pending work, guarded by this object's monitor; zero means
     * nothing of its own is pending.
     */
    public long mDirtyFlags;

    static {
        // The bottom_sheet_country layout is included at view index 1
        IncludedLayouts includes = new IncludedLayouts(1);
        sIncludes = includes;
        // The layout name, its slot and its resource id for this single include all sit at
        // position 0 of their arrays.
        includes.layouts[0] = new String[]{"bottom_sheet_country"};
        includes.indexes[0] = new int[]{1};
        includes.layoutIds[0] = new int[]{2131558438};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers rise from 2 in insertion order; the keys are not sorted, which
        // SparseIntArray absorbs by keeping its keys in sorted order itself.
        sparseIntArray.put(2131362462, 2);
        sparseIntArray.put(2131362220, 3);
        sparseIntArray.put(2131362685, 4);
        sparseIntArray.put(2131362460, 5);
        sparseIntArray.put(2131362461, 6);
        sparseIntArray.put(2131362506, 7);
        sparseIntArray.put(2131362249, 8);
        sparseIntArray.put(2131362215, 9);
        sparseIntArray.put(2131362636, 10);
        sparseIntArray.put(2131362021, 11);
        sparseIntArray.put(2131362414, 12);
        sparseIntArray.put(2131362675, 13);
        sparseIntArray.put(2131362003, 14);
        sparseIntArray.put(2131361978, 15);
        sparseIntArray.put(2131362548, 16);
        sparseIntArray.put(2131362695, 17);
        sparseIntArray.put(2131362674, 18);
        sparseIntArray.put(2131362638, 19);
        sparseIntArray.put(2131362254, 20);
        sparseIntArray.put(2131362660, 21);
        sparseIntArray.put(2131362022, 22);
        sparseIntArray.put(2131362651, 23);
        sparseIntArray.put(2131362650, 24);
        sparseIntArray.put(2131362416, 25);
        sparseIntArray.put(2131362020, 26);
        sparseIntArray.put(2131362226, 27);
        sparseIntArray.put(2131362634, 28);
        sparseIntArray.put(2131362069, 29);
        sparseIntArray.put(2131362224, 30);
        sparseIntArray.put(2131362640, 31);
        sparseIntArray.put(2131362666, 32);
        sparseIntArray.put(2131362190, 33);
        sparseIntArray.put(2131362415, 34);
        sparseIntArray.put(2131361951, 35);
        sparseIntArray.put(2131362068, 36);
        sparseIntArray.put(2131362466, 37);
        sparseIntArray.put(2131362200, 38);
        sparseIntArray.put(2131362644, 39);
        sparseIntArray.put(2131362643, 40);
        sparseIntArray.put(2131362642, 41);
        sparseIntArray.put(2131362681, 42);
        sparseIntArray.put(2131362207, 43);
        sparseIntArray.put(2131362672, 44);
        sparseIntArray.put(2131362671, 45);
        sparseIntArray.put(2131362670, 46);
        sparseIntArray.put(2131361979, 47);
        sparseIntArray.put(2131361946, 48);
        sparseIntArray.put(2131361970, 49);
        sparseIntArray.put(2131361971, 50);
        sparseIntArray.put(2131361967, 51);
        sparseIntArray.put(2131361945, 52);
        sparseIntArray.put(2131362673, 53);
    }

    /**
     * Takes views that are already resolved, plus the included RecyclerPanelBinding, and passes
     * them to MainScreenBinding in exactly the order received. Any change here must match the
     * superclass signature position by position.
     */
    public BottomSheetCountryBinding(DataBindingComponent dataBindingComponent, View rootView, RecyclerPanelBinding inButtonsBottom, MaterialButton inButtonFour, MaterialButton inButtonOne, MaterialButton inButtonThree, MaterialButton inButtonTwo, MaterialButton outButtonFour, MaterialButton outButtonOne, MaterialButton outButtonThree, LinearLayout outButtons, LinearLayout buttons, View buttonsTopGuide, View callsBottomGuide, ImageView cardOne, AppCompatImageView cardSelection, ImageView cardTwo, ImageView codeOne, LinearLayoutCompat contentBuckets, ProgressView contentDownload, ProgressBar contentLoading, ProgressBar downloading, ConstraintLayout extra, LottieAnimationView extraLoading, ConstraintLayout headerContent, ShadowView highlightRing, TextView infoOne, TextView infoTwo, TextView itemsExtra, TextView listsMiddle, TextView outButtonTwo, TextView progressDownload, TextView progressLabel, TextView progressState, TextView progressValue, TextView tableFusionPatch, TextView tableFusionTitle, TextView tableFusionValue, TextView tableFusionNote, View tableMainData, ViewPager2 tableSubtotalData, View tipsBottomGuide) {
        super(dataBindingComponent, rootView, inButtonsBottom, inButtonFour, inButtonOne, inButtonThree, inButtonTwo, outButtonFour, outButtonOne, outButtonThree, outButtons, buttons, buttonsTopGuide, callsBottomGuide, cardOne, cardSelection, cardTwo, codeOne, contentBuckets, contentDownload, contentLoading, downloading, extra, extraLoading, headerContent, highlightRing, infoOne, infoTwo, itemsExtra, listsMiddle, outButtonTwo, progressDownload, progressLabel, progressState, progressValue, tableFusionPatch, tableFusionTitle, tableFusionValue, tableFusionNote, tableMainData, tableSubtotalData, tipsBottomGuide);
    }

    /**
     * The flags are reset before the header runs, so a request that arrives while the header is
     * binding sets them again and is not lost.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.header);
    }

    /**
     * Returns true from this object's flags without touching the header; only when they are clear
     * does it ask the header, so a fresh invalidateAll is reported even before the header is
     * checked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    /**
     * Invalidates the header before requesting the rebind, so the scheduled pass finds both dirty
     * and executeBindings forwards to a header that has work to do.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.header.invalidateAll();
        requestRebind();
    }

    /**
     * Gives the owner to the superclass first and then to the header, so the included layout runs
     * under the same lifecycle as this binding.
     */
    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.header.setLifecycleOwner(owner);
    }
}
