/*
 * Handles the taps on MainFragment's buttons, with kind, fixed at construction, choosing the
 * action. The actions are opening split apps, support, or account or login, sharing a store link,
 * and showing the connection bottom sheet. Outside the Connecting state, each branch starts an
 * activity or shows a dialog built from the fragment's preferences, its selected profile and its
 * check flags. The snackbar path casts the fragment's activity to MainAzulActivity, so any other
 * host activity throws there.
 */
package azul.ui.homei

import android.content.Intent
import android.view.View
import azul.R
import azul.azul.ui.account.AccountActivity
import azul.azul.ui.homei.SliderClickListener
import azul.azul.ui.split.SplitActionListener
import azul.azul.ui.split.SplitAppsActivity
import azul.azul.ui.support.SupportActivity
import azul.base.ActionCallback
import azul.checker.ViewUtils
import azul.ui.homei.MainViewModel.ViewState
import azul.ui.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialog.DialogHelper

/**
 * Click handler for MainFragment.
 * kind 0: split apps click
 * kind 1: support click
 * kind 2: account / login click
 * kind 3: share click
 * any other kind: connection menu click
 */
class MainFragmentClickListener(
    private val fragment: MainFragment,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Every branch refuses to act while the state is Connecting and shows the error string in a
     * snackbar instead.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> { // split apps
                if (fragment.viewModel.connectionStateView.value is ViewState.Connecting) {
                    (fragment.activity as MainAzulActivity).showSnackbar(fragment.getString(R.string.error))
                } else if (fragment.preferences.isEnabled() != true && fragment.viewModel.connectionStateView.value !is ViewState.FullConnected && fragment.viewModel.connectionStateView.value !is ViewState.Connecting
                ) {
                    // Split apps opens only when preferences.isEnabled() is not true and the state
                    // is not FullConnected. A null from isEnabled() still counts as not enabled
                    // and opens the screen. True, or a full connection, falls through to the
                    // dialog.
                    fragment.startActivity(Intent(fragment.activity, SplitAppsActivity::class.java))
                } else {
                    // This is an information dialog with one OK label and no second label, and
                    // both callbacks are ActionCallback(2).
                    DialogHelper.show(
                            fragment.requireActivity(),
                            fragment.getString(R.string.enable_split_sub_menu),
                            fragment.getString(R.string.enable_split_main_title_exp),
                            fragment.getString(R.string.ok),
                            null,
                            ActionCallback(2),
                            ActionCallback(2)
                    )
                }
            }
            1 -> { //support
                if (fragment.viewModel.connectionStateView.value is ViewState.Connecting) {
                    (fragment.activity as MainAzulActivity).showSnackbar(fragment.getString(R.string.error))
                } else {
                    fragment.startActivity(Intent(fragment.activity, SupportActivity::class.java))
                }
            }
            2 -> { // account
                if (fragment.viewModel.connectionStateView.value is ViewState.Connecting) {
                    (fragment.activity as MainAzulActivity).showSnackbar(fragment.getString(R.string.error))
                } else {
                    // The signed-in check rests only on a non-empty email. A null account, a null
                    // user or an empty email all lead to LoginActivity.
                    val account = fragment.preferences.getUser()
                    val email = account?.user?.email
                    if (!email.isNullOrEmpty()) {
                        fragment.startActivity(Intent(fragment.activity, AccountActivity::class.java))
                    } else {
                        fragment.startActivity(Intent(fragment.activity, LoginActivity::class.java))
                    }
                }
            }
            3 -> { //share
                if (fragment.viewModel.connectionStateView.value is ViewState.Connecting) {
                    (fragment.activity as MainAzulActivity).showSnackbar(fragment.getString(R.string.error))
                } else {
                    // The store link is built from this app's own package name.
                    val storeUrl = ("https://play.google.com/store/apps/details?id="
                            + fragment.requireActivity().getPackageName())
                    val activity = fragment.requireActivity()
                    val title = ""
                    val shareText = "Verde VPN \nSuper Fast, secure VPN for privacy & content access!\nDownload directly!\n" + storeUrl
                    // This is a plain-text ACTION_SEND wrapped in a chooser with an empty title,
                    // so the user picks the app that receives it.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.TEXT", shareText)
                    activity.startActivity(Intent.createChooser(intent, title))
                }
            }
            else -> { // connection menu
                if (fragment.viewModel.connectionStateView.value is ViewState.Connecting) {
                    (fragment.activity as MainAzulActivity).showSnackbar(fragment.getString(R.string.error))
                } else {
                    val context = fragment.requireActivity()
                    // With no selected profile, the safe call yields null and toString() turns it
                    // into the text "null". That text is what SplitActionListener receives.
                    val pingName = fragment.selectedProfile?.getRemark().toString()
                    val callback = MainFragmentAction(fragment, 14)
                    val bottomSheetDialog = BottomSheetDialog(context, 0)
                    val menuView =
                        context.getLayoutInflater().inflate(R.layout.menu_connection_mode, null, false)
                    bottomSheetDialog.setContentView(menuView)
                    // With a server name, share config and split tunnel show and export hides.
                    // Without one, both hide and export shows only when the selected profile
                    // reports itself exportable.
                    val hasServerName = fragment.hasServerName()
                    val tvShareConfig = menuView.findViewById<View>(R.id.tvShareConfig)
                    val llExportData = menuView.findViewById<View>(R.id.llExportData)
                    val tvSplitTunnel = menuView.findViewById<View>(R.id.tvSplitTunnel)
                    val toggleRemoveAdsShared = menuView.findViewById<View>(R.id.premium_remove_ads)
                    if (hasServerName) {
                        ViewUtils.hide(llExportData)
                        ViewUtils.show(tvShareConfig)
                        ViewUtils.show(tvSplitTunnel)
                        // A running check hides share config again, right after it was shown.
                        if (fragment.hasRunningCheck) {
                            ViewUtils.hide(tvShareConfig)
                        }
                    } else {
                        ViewUtils.hide(tvShareConfig)
                        ViewUtils.hide(tvSplitTunnel)
                        ViewUtils.show(llExportData)
                        // A null profile counts as not exportable, so export stays hidden.
                        if (fragment.selectedProfile?.isExportable() == true) {
                            ViewUtils.show(llExportData)
                        } else {
                            ViewUtils.hide(llExportData)
                        }
                    }
                    // The three ShareDialogListener instances share the same sheet and differ only
                    // in their last argument: 0, 1 or 2.
                    menuView.findViewById<View>(R.id.copy_current).setOnClickListener(
                        ShareDialogListener(context, bottomSheetDialog, 0)
                    )
                    menuView.findViewById<View>(R.id.copy_ping_to_clipboard).setOnClickListener(
                        SplitActionListener(context, pingName, bottomSheetDialog, 1)
                    )
                    tvShareConfig.setOnClickListener(
                        ShareDialogListener(context, bottomSheetDialog, 1)
                    )
                    // The remove-ads entry is hidden in this menu whatever hasServerName is.
                    ViewUtils.hide(toggleRemoveAdsShared)
                    llExportData.setOnClickListener(
                        ShareDialogListener(context, bottomSheetDialog, 2)
                    )
                    tvSplitTunnel.setOnClickListener(
                        SliderClickListener(4, bottomSheetDialog, callback)
                    )
                    bottomSheetDialog.show()
                }
            }
        }
    }
}
