/*
 * Shows the server list in a bottom sheet, using SheetDialog with the BottomSheetDialogTheme
 * style. It observes the activity-scoped MainViewModel's serversView and flattens each group into
 * an expanded header followed by its servers. These rows go to a lazily created V2rayAdapter.
 * Tapping a server selects that model's first config in the view model and dismisses the sheet.
 */
package azul.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import azul.checker.LiveDataObserver
import azul.ui.homei.MainViewModel
import app.databinding.RecyclerPanelBinding
import azul.R

class BottomSheetCountry : BaseBottomSheetFragment<RecyclerPanelBinding>() {
    val viewModel: MainViewModel by activityViewModels()
    override val layoutId = R.layout.recycler_panel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return SheetDialog(requireContext(), theme)
    }

    override val sheetStyle: Pair<Int, Int>
        get() = Pair(0, R.style.BottomSheetDialogTheme)

    override fun observeData() {
        LiveDataObserver.observe(this, viewModel.serversView, ::onServerList)
    }

    private val adapter by lazy {
        V2rayAdapter(viewModel.preferences).also {
            it.onItemClick = { model ->
                model.v2ray.firstOrNull()?.let { server -> viewModel.selectServer(server) }
                dismiss()
            }
        }
    }

    // Every group is shown open, its servers under it; a tap selects the server and closes the sheet.
    private fun onServerList(servers: List<V2rayAdapterModel>?) {
        val list = binding?.itemList ?: return
        // The adapter is attached only once, so later lists go through the same ListAdapter and
        // are diffed instead of rebuilt.
        if (list.adapter == null) list.adapter = adapter
        adapter.setItems(servers?.flatMap { listOf(V2rayItem.Parent(it, true)) + it.v2ray.map { server -> V2rayItem.Child(server) } })
    }
}
