/*
 * Dialog based on R4.m_2 that, after the superclass onCreate, passes 200 to H on the object that
 * f() returns.
 */
package azul.dialog;

import R4.m_2;

import android.content.Context;
import android.os.Bundle;

public final class SheetDialog extends m_2 {


    public SheetDialog(final Context context, final int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.f().H(200);

    }
}
