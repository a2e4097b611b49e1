/*
 * Clips the image to a four-sided shape with one or two slanted edges. The slant depth, which edge
 * slants and the inverted flag are read once from XML attributes in init. On each draw, onDraw
 * builds the path from the measured size and clips the canvas before the image is drawn.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.ixrerex.droid.easyjet.R

class SkewImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    private val clipPath = Path()
    private var skewAmount = 0f
    /**
     * It is assigned in readAttributes during init, before any draw can read it.
     */
    private lateinit var maskOrientation: MaskOrientation
    private var inverted = false

    init {
        readAttributes(attrs)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.SkewImageView, 0, 0
        ).apply {
            try {
                // indices: 2 = skew amount, 1 = mask orientation, 0 = inverted
                skewAmount = getDimension(
                    2,
                    resources.getDimension(R.dimen.spacing_mid_mid_large)
                )
                // An unknown integer falls back to BOTTOM through fromValue, the same as a missing
                // attribute.
                maskOrientation = MaskOrientation.fromValue(
                    getInteger(
                        1, MaskOrientation.BOTTOM.value
                    )
                )
                inverted = getBoolean(
                    0,
                    false
                )
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()

        val w = measuredWidth.toFloat()
        val h = measuredHeight.toFloat()

        when (maskOrientation) {
            // The top edge stays straight and the bottom edge slants. With h=200 and
            // skewAmount=24, the left bottom corner sits at 176 and the right at 200; inverted
            // swaps the two.
            MaskOrientation.TOP -> {
                val rightYPoint = if (inverted) h - skewAmount else h
                val leftYPoint = if (!inverted) h - skewAmount else h

                clipPath.moveTo(0f, 0f)
                clipPath.lineTo(w, 0f)
                clipPath.lineTo(w, rightYPoint)
                clipPath.lineTo(0f, leftYPoint)
            }
            MaskOrientation.MIDDLE -> {
                // Both edges slant the same way and make a parallelogram. Not inverted, the top
                // runs from 0 at the left to skewAmount at the right, and the bottom runs from
                // h-skewAmount to h. Inverted mirrors this.
                val leftYPointTop = if (inverted) skewAmount else 0f
                val rightYPointTop = if (inverted) 0f else skewAmount
                val rightYPointBottom = if (inverted) h - skewAmount else h
                val leftYPointBottom = if (!inverted) h - skewAmount else h

                clipPath.moveTo(0f, leftYPointTop)
                clipPath.lineTo(w, rightYPointTop)
                clipPath.lineTo(w, rightYPointBottom)
                clipPath.lineTo(0f, leftYPointBottom)
                clipPath.lineTo(0f, leftYPointTop)
            }
            MaskOrientation.BOTTOM -> {
                // The top edge slants and the bottom edge stays straight. Not inverted, the right
                // end is lower by skewAmount.
                val leftYPoint = if (inverted) skewAmount else 0f
                val rightYPoint = if (inverted) 0f else skewAmount

                clipPath.moveTo(0f, leftYPoint)
                clipPath.lineTo(w, rightYPoint)
                clipPath.lineTo(w, h)
                clipPath.lineTo(0f, h)
            }
        }

        // This joins the last point back to the first, which closes the TOP and BOTTOM shapes.
        clipPath.close()

        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }

    enum class MaskOrientation(val value: Int) {
        TOP(0),
        MIDDLE(1),
        BOTTOM(2);

        companion object Lookup {
            /**
             * A linear scan over the constants; a value with no match gives BOTTOM.
             */
            fun fromValue(value: Int): MaskOrientation {
                MaskOrientation.values().forEach {
                    if (it.value == value) {
                        return it
                    }
                }
                return BOTTOM
            }
        }
    }
}
