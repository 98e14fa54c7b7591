/*
 * Runs one callback type with five behaviours, chosen by an integer mode: open a banner link, send
 * the task to the back, toggle a server-list entry, handle a tapped server config, or handle a
 * chosen country. The first four cast target to MainFragment and work through its viewModel, while
 * the last casts target to MainViewModel. Mode 3 blocks locked premium servers, connects directly
 * when idle, and asks for confirmation while a connection is active or starting. The last mode
 * launches ActMaRrCollector, then either loads data or starts a session, depending on the
 * subscription.
 */
package azul.ui.homei

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import app.dialog.showConfirmDialog
import app.navigation.ActionHandler
import app.v2ray.Banner
import app.v2ray.V2rayConfig
import azul.base.ActionCallback
import azul.dialog.V2rayAdapterModel
import azul.dialog.V2rayItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/** Callback whose behaviour is chosen by [mode]; [target] is the fragment, or the view model for the config result. */
class MainFragmentCallback(
    private val target: Any,
    private val mode: Int,
) : (Any?) -> Unit {
    /**
     * The type of value depends on mode: Banner for 0, unused for 1, V2rayAdapterModel for 2,
     * V2rayConfig for 3, a nullable String otherwise. Any other type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val fragment = target as MainFragment
                val banner = value as Banner
                // Opens the banner URL with whatever app handles ACTION_VIEW for it.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(banner.url)))
            }

            1 -> {
                val fragment = target as MainFragment
                // Does nothing when the fragment has no activity.
                fragment.activity?.moveTaskToBack(true)
            }

            2 -> {
                val fragment = target as MainFragment
                val model = value as V2rayAdapterModel
                val viewModel = fragment.viewModel
                val name = model.header
                val items = viewModel.v2rayList
                // Toggles the tapped entry and clears the selection of all others
                items.value = items.value?.map { item ->
                    if (item is V2rayItem.Parent) {
                        // Example: tapping header A while A is selected leaves nothing selected;
                        // tapping A while B is selected selects A and clears B.
                        if (item.model.header == name && item.selected) item.copy(selected = false)
                        else if (item.model.header == name && !item.selected) item.copy(selected = true)
                        else item.copy(selected = false)
                    } else {
                        // Non-parent items pass through unchanged.
                        item
                    }
                }
            }

            3 -> {
                val fragment = target as MainFragment
                val config = value as V2rayConfig
                val state = fragment.viewModel.planState.value
                // A premium server is blocked only when the plan is not known to be premium and no
                // reward is active; a null plan state counts as not premium.
                if (state?.isPremium != true && config.isPremiumServer == true && !fragment.isRewardActive()) {
                    fragment.showPremiumDialog()
                } else if (fragment.viewModel.connectionStateView.value !is MainViewModel.ViewState.Connecting &&
                    fragment.viewModel.connectionStateView.value !is MainViewModel.ViewState.Connected
                ) {
                    // Reached only when the connection state is neither Connecting nor Connected.
                    fragment.userSelectedServer = true
                    fragment.connectToConfig(config)
                } else if (fragment.activity != null) {
                    // While a connection is active or starting, this asks for confirmation first;
                    // ActionHandler mode 3 carries the config for the follow-up action.
                    showConfirmDialog(
                        fragment.requireActivity(),
                        fragment.getString(2132017326),
                        fragment.getString(2132018117),
                        fragment.getString(2132018116),
                        fragment.getString(2132017752),
                        ActionHandler(3, fragment, config),
                        ActionCallback(2),
                    )
                }
            }

            else -> {
                val viewModel = target as MainViewModel
                val selectedCountry = value as String?
                viewModel.isAutoConnect = false
                val selectedConfig = viewModel.preferences
                // TextUtils.isEmpty treats null as empty too, so the non-null assertion below
                // cannot fail.
                if (!TextUtils.isEmpty(selectedCountry)) {
                    val country = selectedCountry!!
                    // The empty handler swallows any exception thrown by ActMaRrCollector inside
                    // this launch.
                    viewModel.viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                        ActMaRrCollector(viewModel, country).run()
                    }
                    val subscription = viewModel.appConfig.value?.android
                    // A null appConfig or android section takes the non-premium branch.
                    if (subscription?.isPremium == true) {
                        viewModel.loadData(country)
                    } else {
                        viewModel.startSession(
                            "handleConfigSuccess", true, selectedConfig.sessionId.toString()
                        )
                    }
                    viewModel.lastSelectedName = country
                } else {
                    // An empty or null country skips the collector and always starts a session.
                    viewModel.startSession(
                        "handleConfigSuccess", true, selectedConfig.sessionId.toString()
                    )
                }
            }
        }
    }
}
