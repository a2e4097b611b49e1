/*
 * Dims the whole view with the popup background colour and punches a see-through circle over a
 * highlighted view. Callers pass that view's position and size to highlight, which stores the
 * circle's centre and radius and requests a redraw. Each onDraw then fills the bounds and clears
 * the circle with an SRC_OUT transfer mode.
 */
package com.ixrerex.droid.easyjet.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R

/**
 * Draws the popup background colour over the entire view and a transparent
 * circle that focuses the highlighted view
 */
class HighlightingOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    /**
     * Centre and radius stay at 0 until highlight runs, so the overlay is drawn with no visible
     * hole.
     */
    private var centerX = 0
    private var centerY = 0

    private var radius = 0f

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clearXfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

    private val bounds = RectF()

    fun highlight(positionOfHighlightedView: IntArray,
                  highlightView: View,
                  statusBarHeight: Int,
                  customRadius: Float = 0f) {
        // Example: position [100, 300], a view of 80x40 and a status bar of 24 give centre (140,
        // 296). With customRadius 0, the radius is min(80, 40) / 2 = 20.
        centerX = positionOfHighlightedView[0] + highlightView.width / 2
        centerY = positionOfHighlightedView[1] + highlightView.height / 2 - statusBarHeight
        this.radius = if (customRadius == 0f) (highlightView.width.toDouble().coerceAtMost(highlightView.height.toDouble()) / 2).toFloat() else customRadius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        // The paint is reused, so the SRC_OUT mode left by the previous draw must be cleared.
        // Otherwise the background rectangle would be drawn with it.
        paint.xfermode = null
        paint.color = ContextCompat.getColor(
            context, R.color.popup_background
        )
        canvas?.drawRect(bounds, paint)
        paint.color = Color.TRANSPARENT
        // With SRC_OUT and a fully transparent source, the result alpha is 0 × (1 − destination
        // alpha) = 0. The circle's pixels are therefore cleared rather than painted.
        paint.xfermode = clearXfermode
        canvas?.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paint)
    }

    override fun isInEditMode(): Boolean {
        return true
    }
}
