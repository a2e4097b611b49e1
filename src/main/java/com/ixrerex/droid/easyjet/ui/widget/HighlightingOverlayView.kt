/*
 * Draws an overlay in the popup_background colour across the whole view, with a transparent
 * circular hole over another view. highlightView stores the hole's centre and radius from the
 * target's on-screen position and size, then invalidates. onDraw paints the overlay across the
 * bounds and cuts the circle out using the SRC_OUT transfer mode.
 */
package com.ixrerex.droid.easyjet.ui.widget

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
import kotlin.math.min

class HighlightingOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var centerX = 0
    private var centerY = 0
    private var radius = 0f
    private val paint =
        Paint(Paint.ANTI_ALIAS_FLAG)
    private val xfermode =
        PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    private val bounds = RectF()
    fun highlightView(
        positionOfHighlightedView: IntArray,
        highlightView: View,
        statusBarHeight: Int,
        customRadius: Float
    ) {
        centerX = positionOfHighlightedView[0] + highlightView.width / 2
        // The centre is the target's midpoint in screen coordinates, shifted up by the status bar
        // height. A 100×40 view at (20, 300) with a 24px status bar gives (70, 296). The position
        // array needs at least two entries.
        centerY = positionOfHighlightedView[1] + highlightView.height / 2 - statusBarHeight
        // A zero radius means the circle fits the highlighted view's shorter side
        radius = if (customRadius == 0f) {
            (min(highlightView.width.toDouble(), highlightView.height.toDouble()) / 2f).toFloat()
        } else {
            customRadius
        }
        // Requests a redraw so that onDraw uses the new centre and radius. With customRadius 0,
        // the 100×40 example gets radius 20.
        invalidate()
    }

    override fun isInEditMode(): Boolean {
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Bounds are reset to the full view size on every draw, so a resized view is still fully
        // covered.
        bounds[0f, 0f, width.toFloat()] = height.toFloat()
        paint.color = ContextCompat.getColor(context, R.color.popup_background)
        canvas.drawRect(bounds, paint)
        // Cut a transparent circle out of the overlay around the highlighted view
        paint.color = Color.TRANSPARENT
        paint.xfermode = xfermode
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), radius, paint)
        // The transfer mode is cleared right after the circle. This keeps the next frame's overlay
        // rectangle drawn normally instead of cut out.
        paint.xfermode = null
    }
}
