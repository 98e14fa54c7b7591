package azul.checker

import android.animation.ObjectAnimator
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import coil.load

/** Shows and hides views; hide and gone both take the view out of the layout. */
object ViewUtils {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun visible(view: View) = show(view)

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun gone(view: View) = hide(view)

    /** The look of a button that can be pressed again: enabled and fully opaque. */
    fun setEnabledStyle(view: View) {
        view.isEnabled = true
        view.alpha = 1f
    }

    /** Shakes the view sideways for half a second to draw the eye to it. */
    fun shakeView(view: View) {
        ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, 25f, -25f, 25f, -25f, 15f, -15f, 6f, -6f, 0f)
            .setDuration(500)
            .start()
    }
}

fun View.show() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.gone(this)

@JvmName("showView")
fun show(view: View) = ViewUtils.show(view)

@JvmName("hideView")
fun hide(view: View) = ViewUtils.hide(view)

/** Runs onSafeClick for a tap unless the last handled tap was less than interval ms before. */
fun setOnSafeClickListener(view: View, interval: Long, onSafeClick: (View) -> Unit) {
    var lastClick = 0L
    view.setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            onSafeClick(it)
        }
    }
}

/** Loads the image at the address into this view. */
fun ImageView.loadImage(url: String?) {
    load(url)
}
