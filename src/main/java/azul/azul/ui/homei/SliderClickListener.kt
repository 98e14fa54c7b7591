/*
 * One click listener is shared by several screens. type picks a branch, and that branch casts
 * context and data to the types it expects, so a mismatched pairing throws ClassCastException on
 * click. The branches clear the split-app selection, forward a banner or config to a callback, or
 * dismiss a dialog and then run an action. The private helpers at the bottom set an app's selected
 * flag and wrap a single config for the header callback.
 */
package azul.azul.ui.homei

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.navigation.ActionHandler
import app.v2ray.Banner
import app.v2ray.V2rayConfig
import azul.azul.ui.split.AppInfo
import azul.azul.ui.split.SplitAppsActivity
import azul.dialog.V2rayAdapter
import azul.dialog.V2rayAdapterModel
import azul.ui.homei.MainFragmentAction
import com.google.android.material.bottomsheet.BottomSheetDialog

// type selects the click action; context and data are the objects that action works on
class SliderClickListener(
    private val type: Int, private val context: Any, private val data: Any,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            // The bare cast smart-casts context, which lets the next line read onItemClick.
            0 -> {
                (context as InfiniteImagePagerAdapter)
                (data as Banner).let { context.onItemClick.invoke(it) }
            }
            // Unselects every displayed app, refreshes the list and its selected count, then
            // closes the dialog.
            1 -> {
                (context as SplitAppsActivity).apply {
                    (data as AlertDialog).apply {
                        displayedApps.forEach { it.setSelected(false) }
                        adapter.notifyDataSetChanged()
                        updateSelectedCount()
                        dismiss()
                    }
                }
            }
            // The dialog is dismissed before the action is invoked.
            2 -> {
                (context as AlertDialog).apply {
                    dismiss()
                    (data as ActionHandler).invoke( )
                }
            }
            3 -> {
                (context as V2rayAdapter).apply {
                    // Passing a V2rayConfig resolves to the private invoke extension below, which
                    // wraps it before calling onHeaderClick.
                    this.onHeaderClick.invoke(data as V2rayConfig)
                }
            }
            4 ->{
                (context as BottomSheetDialog).apply {
                    (data as MainFragmentAction).apply {
                        dismiss()
                        invoke()
                    }
                }
            }
            // Same steps as type 4, but for any Dialog. The else branch repeats them for every
            // other type.
            5 ->{
                (context as Dialog).apply {
                    (data as MainFragmentAction).apply {
                        dismiss()
                        invoke()
                    }
                }
            }
            else ->{
                (context as Dialog).apply {
                    (data as MainFragmentAction).apply {
                        dismiss()
                        invoke()
                    }
                }
            }
        }
    }
}

private fun AppInfo.setSelected(selected: Boolean) {
    isSelected = selected
}

/** A single config goes to the header callback wrapped as V2rayAdapter's rows wrap it. */
private operator fun ((V2rayAdapterModel) -> Unit).invoke(config: V2rayConfig) =
    invoke(V2rayAdapterModel(mutableListOf(config), config.name ?: "", config.flag ?: ""))
