/*
 * Draws a card background as a rectangle with a paint shadow, wrapped in a LayerDrawable whose
 * insets leave room for that shadow. Attributes set the color, shadow color, elevation, corner
 * radius, shadow side and which edges show a shadow, and the public fields can also be changed in
 * code. Nothing is drawn until applyBackground is called, which rebuilds the drawable from the
 * fields' current values.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R

class CustomCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
    var cardElevation: Int = 0
    var cardBackgroundColor: Int = 0
    var shadowColor: Int = 0
    var topShadowVisible = true
    var bottomShadowVisible = true
    var leftShadowVisible = true
    var rightShadowVisible = true
    var shadowGravity: ShadowGravity = ShadowGravity.BOTTOM

    init {
        readAttributes(attrs)
    }

    /**
     * Padding and insets grow on the shadow side: with cardElevation 9, BOTTOM and every edge
     * visible, padding is 9, 9, 9, 18, the shadow is offset 9 / 3 = 3 px downward, and the layer
     * inset is 9, 18, 9, 18 (left, top, right, bottom).
     */
    private fun createBackgroundDrawable(): Drawable {
        val left = if (leftShadowVisible) cardElevation else 0
        val right = if (rightShadowVisible) cardElevation else 0
        var top = 0
        var bottom = 0
        // Integer division, so elevations below 3 give no vertical shadow offset.
        val totalCardElevation: Int = cardElevation / 3
        var shadowYOffset = 0
        when (shadowGravity) {
            ShadowGravity.CENTER -> {
                top = if (topShadowVisible) cardElevation else 0
                bottom = if (bottomShadowVisible) cardElevation else 0
                shadowYOffset = 0
            }
            ShadowGravity.TOP -> {
                top = if (topShadowVisible) cardElevation * 2 else 0
                bottom = if (bottomShadowVisible) cardElevation else 0
                // A negative offset moves the shadow upward.
                shadowYOffset = -totalCardElevation
            }
            ShadowGravity.BOTTOM -> {
                top = if (topShadowVisible) cardElevation else 0
                bottom = if (bottomShadowVisible) cardElevation * 2 else 0
                shadowYOffset = totalCardElevation
            }
        }

        return ShapeDrawable().apply {
            setPadding(left, top, right, bottom)
            paint.color = cardBackgroundColor
            // The blur radius is a third of cornerRadius; a radius of zero removes the shadow
            // layer.
            paint.setShadowLayer(
                cornerRadius / 3,
                0f,
                shadowYOffset.toFloat(),
                shadowColor
            )
            shape = RectShape()
            // This calls the view's setLayerType, not the drawable's, so the whole card is
            // rendered in software, where a shadow layer on a shape paint is drawn.
            setLayerType(LAYER_TYPE_SOFTWARE, this.paint)
        }.let {
            LayerDrawable(arrayOf(it)).apply {
                setLayerInset(
                    0,
                    if (leftShadowVisible) cardElevation else 0,
                    if (topShadowVisible) cardElevation * 2 else 0,
                    if (rightShadowVisible) cardElevation else 0,
                    if (bottomShadowVisible) cardElevation * 2 else 0
                )
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Without attributes, as when the view is built in code, all fields keep their defaults:
        // zero sizes and colors, BOTTOM gravity and every edge visible.
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomCardView, 0, 0)
            try {
                shadowGravity =
                    ShadowGravity.fromValue(
                        ta.getInt(
                            R.styleable.CustomCardView_customShadowGravity,
                            ShadowGravity.BOTTOM.value
                        )
                    )
                cornerRadius =
                    ta.getDimension(
                        2,
                        resources.getDimension(R.dimen.card_view_corner_radius)
                    )
                cardElevation =
                    ta.getDimensionPixelSize(
                        3,
                        resources.getDimensionPixelSize(R.dimen.card_view_elevation)
                    )
                cardBackgroundColor =
                    ta.getColor(
                        R.styleable.CustomCardView_customCardBackgroundColor,
                        ContextCompat.getColor(context, R.color.general_card_background)
                    )
                shadowColor =
                    ta.getColor(
                        R.styleable.CustomCardView_customShadowColor,
                        ContextCompat.getColor(context, R.color.shadow_color)
                    )

                topShadowVisible = ta.getBoolean(R.styleable.CustomCardView_customTopShadow, true)
                bottomShadowVisible =
                    ta.getBoolean(R.styleable.CustomCardView_customBottomShadow, true)
                leftShadowVisible = ta.getBoolean(R.styleable.CustomCardView_customLeftShadow, true)
                rightShadowVisible =
                    ta.getBoolean(R.styleable.CustomCardView_customRightShadow, true)
            } finally {
                ta.recycle()
            }
        }
    }

    /**
     * Call after changing any field; setting the fields alone does not redraw the card.
     */
    fun applyBackground() {
        background = createBackgroundDrawable()
    }

    enum class ShadowGravity(val value: Int) {
        CENTER(0), TOP(1), BOTTOM(2);

        companion object {
            fun fromValue(value: Int): ShadowGravity {
                val matchedValue =
                    values().find { it.value == value }
                // Unknown values fall back to BOTTOM, the same as the attribute default.
                return if (matchedValue == null) BOTTOM
                else {
                    matchedValue
                }
            }
        }
    }
}
