/*
 * Renders server groups and their servers in a RecyclerView. Header rows use view type 0 with the
 * item_server layout, and server rows use view type 1 with layout_second. setItems drops the
 * servers under any header whose selected flag is false before submitting, so V2rayDiffCallback
 * only diffs visible rows. Header taps reach onHeaderClick through ArrowToggleListener, and server
 * taps reach onItemClick wrapped in a one-server model. Both callbacks default to no-ops until the
 * owner sets them.
 */
package azul.dialog

import azul.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import azul.checker.hide
import azul.checker.loadImage
import azul.checker.show
import app.databinding.ItemRowBaseBinding
import app.databinding.LottieCardBinding
import prefs.PreferenceStore

class V2rayAdapter(
    val preferences: PreferenceStore
) : ListAdapter<V2rayItem, RecyclerView.ViewHolder>(V2rayDiffCallback()) {

    /**
     * Nothing in this class flips a header's selected flag; expanding or collapsing needs new
     * items submitted through setItems.
     */
    var onHeaderClick: (model: V2rayAdapterModel) -> Unit = { _ -> }
    var onItemClick: (model: V2rayAdapterModel) -> Unit = { _ -> }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is V2rayItem.Parent -> ParentViewHolder.VIEW_TYPE
            is V2rayItem.Child -> ChildViewHolder.VIEW_TYPE
            else -> ParentViewHolder.VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ParentViewHolder) {
            // The cast holds because getItemViewType gave Parent items the header view type.
            val parent = getItem(position) as V2rayItem.Parent
            val binding = holder.binding
            val model = parent.model

            binding.apply {
                ivMainFlag.loadImage(model.flag)
                primaryText.text = model.v2ray.size.toString()
                secondaryText.text = model.header
                container.setOnClickListener(ArrowToggleListener(this@V2rayAdapter, model, parent, binding))
                // These rest angles must match ArrowToggleListener, 360° open and 270° closed, so
                // its animation starts from where the row was drawn.
                if (parent.selected) {
                    ivArrow.rotation = 360f
                    divider.show()
                } else {
                    ivArrow.rotation = 270f
                    divider.hide()
                }
                secondaryText.setTextColor(secondaryText.resources.getColor(R.color.white_smoke, null))
            }

        } else if (holder is ChildViewHolder) {
            val child = getItem(position) as V2rayItem.Child
            val v2rayItem = child.v2ray
            val binding = holder.binding
            binding.apply {
                ivMainFlag.loadImage(v2rayItem.flag)
                label.text = v2rayItem.name

                // Apply visual status
                if (v2rayItem.isPremiumServer == true) {
                    // A missing account counts as 0 days, so premium servers lose the badge;
                    // non-premium servers always show it.
                    val remainingDays = preferences.account?.remainingDays ?: 0
                    if (remainingDays > 0) {
                        laPre.show()
                    } else {
                        laPre.hide()
                    }
                } else laPre.show()
                // A status of false or null gives the mine_shaft colour; only true gives
                // white_smoke.
                label.setTextColor(
                    if (v2rayItem.status == true) label.resources.getColor(
                        R.color.white_smoke,
                        null
                    ) else label.resources.getColor(R.color.mine_shaft, null)
                )

                // Apply visual connection status
                animationEnd.isVisible = v2rayItem.selected == true


                // Set item click listener (use the original `v2rayItem`)
                container.setOnClickListener {
                    // Only this server is wrapped, with null name or flag turned into empty
                    // strings, so a receiver taking firstOrNull() gets exactly this server.
                    onItemClick.invoke(
                        V2rayAdapterModel(
                            mutableListOf(v2rayItem),
                            header = v2rayItem.name ?: "",
                            flag = v2rayItem.flag ?: ""
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any unknown view type falls back to the server row layout.
        return when (viewType) {
            ParentViewHolder.VIEW_TYPE -> ParentViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.item_server,
                    parent,
                    false
                )
            )

            ChildViewHolder.VIEW_TYPE -> ChildViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.layout_second,
                    parent,
                    false
                )
            )

            else ->
                ChildViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.layout_second,
                        parent,
                        false
                    )
                )
        }
    }

    fun setItems(v2rayList: List<V2rayItem>?) {
        // A null list is submitted as null, which clears the rows.
        if (v2rayList != null)  submitList(v2rayList.getV2rayItems())
        else submitList(null)
    }

    class ParentViewHolder(val binding: ItemRowBaseBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 0
        }

    }

    class ChildViewHolder(val binding: LottieCardBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val VIEW_TYPE = 1
        }

    }

    class EmptyHolder


}

// Children are only kept while the parent before them is expanded
private fun List<V2rayItem>.getV2rayItems(): List<V2rayItem> {
    val result = mutableListOf<V2rayItem>()
    // Starts false, so children before any header are dropped. Example: [A open, c1, B closed, c2,
    // c3] yields [A, c1, B].
    var expanded = false
    for (item in this) {
        if (item is V2rayItem.Parent) {
            expanded = item.selected
            result.add(item)
        } else if (item is V2rayItem.Child && expanded) {
            result.add(item)
        }
    }
    return result
}
