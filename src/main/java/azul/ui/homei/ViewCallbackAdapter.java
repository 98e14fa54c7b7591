/*
 * Supplies a bottom sheet callback that leaves both slide offsets and state changes without
 * effect.
 */
package azul.ui.homei;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Callback that ignores every event.
 */
public final class ViewCallbackAdapter extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
    }
}
