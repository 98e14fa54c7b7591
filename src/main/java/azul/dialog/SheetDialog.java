/*
 * BottomSheetDialog that, after the superclass onCreate, sets its behavior's peek height to 200.
 */
package azul.dialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import android.content.Context;
import android.os.Bundle;

public final class SheetDialog extends BottomSheetDialog {


    public SheetDialog(final Context context, final int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getBehavior().setPeekHeight(200);

    }
}
