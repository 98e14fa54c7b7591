package azul.ui.customviews

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View

/**
 * The round connect button: a filled circle in the background colour with a soft shadow around it.
 * The layout's background colour is taken as the fill.
 */
class ShadowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val shadowRadius = 12f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        paint.color = (background as? ColorDrawable)?.color ?: Color.GRAY
        background = null
        setShadowColor(paint.color)
    }

    fun setBackgroundClr(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setShadowColor(color: Int) {
        paint.setShadowLayer(shadowRadius, 0f, 0f, color)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = minOf(width, height) / 2f - shadowRadius
        if (radius > 0) canvas.drawCircle(width / 2f, height / 2f, radius, paint)
    }
}
