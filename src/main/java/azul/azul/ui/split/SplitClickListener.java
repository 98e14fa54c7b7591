/*
 * Handles two kinds of click, chosen by kind. Kind 0 toggles an app row's switch and reports the
 * new state to the adapter's callback. Any other value opens a URL and dismisses a bottom sheet.
 * The three Object fields change meaning with kind.
 */
package azul.azul.ui.split;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Switch;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.fragment.app.FragmentActivity;

public final class SplitClickListener implements View.OnClickListener {
    public final int kind;
    public final Object holder;
    public final Object owner;
    public final Object item;

    public SplitClickListener(Object holder, Object owner, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                AppsAdapter.AppViewHolder viewHolder = (AppsAdapter.AppViewHolder)this.holder;
                AppsAdapter adapter = (AppsAdapter)this.owner;
                AppInfo appInfo = (AppInfo)this.item;
                Switch toggle = viewHolder.toggle;
                // The new state is the inverse of the switch's current state, read before
                // setChecked changes it, so the callback receives the value now shown.
                boolean selected = !toggle.isChecked();
                toggle.setChecked(selected);
                adapter.onToggle.invoke(appInfo, selected);
                break;
            default:
                // Here holder must be the activity, owner the URL string and item the dialog;
                // other types throw ClassCastException.
                Activity activity = (FragmentActivity)this.holder;
                String url = (String)this.owner;
                AppCompatDialog dialog = (BottomSheetDialog)this.item;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                dialog.dismiss();
                break;
        }
    }
}
