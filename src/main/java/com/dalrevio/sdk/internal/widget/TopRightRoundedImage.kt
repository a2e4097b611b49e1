/*
 * Draws an image view clipped to a rectangle whose top-right corner is rounded by 10 dp. The clip
 * bounds are rebuilt whenever the view's size changes, and the clip is applied before the image is
 * drawn.
 */
package com.dalrevio.sdk.internal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

internal class TopRightRoundedImage(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs, 0) {

    val path = Path()
    lateinit var rect: RectF

    val radii: FloatArray

    init {
        // Converts 10 dp to pixels, e.g. 20 px at density 2.
        val radius = 10 * (resources.displayMetrics.density)

        // Holds four x/y radius pairs in the corner order Path.addRoundRect expects, so only the
        // top-right corner is rounded.
        radii = floatArrayOf(
                0f, 0f,   // Top left radius in px
                radius, radius,   // top right
                0f, 0f,   // Bottom right
                0f, 0f    // Bottom left
        )
    }


    override fun onDraw(canvas: Canvas) {
        // Reset first so each frame holds one rounded rectangle instead of piling shapes onto the
        // path.
        path.reset()
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.clipPath(path)
        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip covers the whole view and follows every size change.
        rect = RectF(0f, 0f, width.toFloat(), height.toFloat())
    }
}
