package azul.dialog

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ItemRowBaseBinding
import app.databinding.LottieCardBinding

// The server list rows' views under the names the adapter uses; the bindings hold them by position.
val ItemRowBaseBinding.ivMainFlag get() = startIcon
val ItemRowBaseBinding.ivArrow get() = endIcon
val ItemRowBaseBinding.container: View get() = getRoot()
val LottieCardBinding.ivMainFlag get() = iconView
val LottieCardBinding.laPre get() = animationStart

/** Rows are the same group, or the same server; their contents compare by value. */
class V2rayDiffCallback : DiffUtil.ItemCallback<V2rayItem>() {
    override fun areItemsTheSame(oldItem: V2rayItem, newItem: V2rayItem) = when {
        oldItem is V2rayItem.Parent && newItem is V2rayItem.Parent -> oldItem.model.header == newItem.model.header
        oldItem is V2rayItem.Child && newItem is V2rayItem.Child ->
            oldItem.v2ray.configId == newItem.v2ray.configId && oldItem.v2ray.name == newItem.v2ray.name
        else -> false
    }

    override fun areContentsTheSame(oldItem: V2rayItem, newItem: V2rayItem) = oldItem == newItem
}
