/*
 * Clips the image to a rounded rectangle that matches the view's current size on each draw. The
 * corner radius comes from an XML attribute, with a dimension resource as its default.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixrerex.droid.easyjet.R

class RoundRectCornerImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private var cornerRadius: Float = 0F
    private val bounds = RectF()
    private val clipPath = Path()

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // A view built in code with no attributes keeps a radius of 0, so the clip is a plain
        // rectangle.
        if (attrs == null) return

        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundRectCornerImageView, 0, 0
        ).apply {
            try {
                // index 0: corner radius
                cornerRadius = getDimension(
                        0,
                        resources.getDimension(R.dimen.default_imageview_corner_radius)
                )
            } finally {
                // Recycling in finally hands back the TypedArray even if reading the dimension
                // throws.
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The bounds are rebuilt on every draw so the clip follows any size change.
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.reset()
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)

        // The clip is set before super.onDraw so the image is painted only inside the rounded
        // shape.
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
