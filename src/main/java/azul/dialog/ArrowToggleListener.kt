/*
 * Handles a tap on a group header row. It first passes the group to the adapter's onHeaderClick,
 * then turns the arrow over 300 ms: to 270° when the item's selected flag is true, to 360° when it
 * is false. The animation is skipped when the arrow already rests at the target angle.
 */
package azul.dialog

import android.animation.ObjectAnimator
import android.view.View
import app.databinding.ItemRowBaseBinding

class ArrowToggleListener(
    private val adapter: V2rayAdapter,
    private val model: V2rayAdapterModel,
    private val item: V2rayItem.Parent,
    private val binding: ItemRowBaseBinding
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onHeaderClick.invoke(model)

        // item is the immutable state captured at bind time, so selected means the row was drawn
        // open with the arrow at 360°.
        if (item.selected) {
            if (binding.ivArrow.rotation != 270f) {
                val rotation =
                    ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 360f, 270f).apply {
                        duration = 300
                    }
                rotation.start()
            }
        } else {
            if (binding.ivArrow.rotation != 360f) {
                val rotation =
                    ObjectAnimator.ofFloat(binding.ivArrow, "rotation", 270f, 360f).apply {
                        duration = 300
                    }
                rotation.start()
            }
        }

    }
}
