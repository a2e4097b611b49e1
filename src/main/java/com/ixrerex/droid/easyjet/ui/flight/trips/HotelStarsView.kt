/*
 * Shows a horizontal row of identical star images whose count comes from the view's XML attribute
 * or the starsNumber property. Any change rebuilds every child.
 */
package com.ixrerex.droid.easyjet.ui.flight.trips

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ixrerex.droid.easyjet.R


class HotelStarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These fields are declared above init, so they are ready before renderStars runs.
     */
    private val starSpacing = resources.getDimensionPixelSize(R.dimen.spacing_default)

    /**
     * All stars share this one drawable instance.
     */
    private val starDrawable = ContextCompat.getDrawable(context, R.drawable.ic_star)

    private var starCount: Int = 0

    init {
        // Attributes are read before rendering so the first render uses the XML count.
        readAttributes(attrs)

        orientation = HORIZONTAL
        renderStars()
    }

    private fun renderStars() {
        removeAllViews()
        repeat(starCount) {
            addView(ImageView(context).apply {
                setImageDrawable(starDrawable)
                // Inside apply these padding values are the star's own. Only the end padding is
                // replaced, which adds starSpacing after each star.
                setPaddingRelative(paddingStart, paddingTop, starSpacing, paddingBottom)
            })
        }
    }

    var starsNumber: Int
        get() = starCount
        set(value) {
            // An unchanged count skips the rebuild. For example, setting 3 twice renders once.
            if (starCount != value) {
                starCount = value
                renderStars()
            }
        }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.HotelStarsView,
                0, 0
            )
            try {
                // first attribute of the styleable holds the star count
                starCount = typedArray.getInt(0, 0)
            } finally {
                // The TypedArray is recycled in finally, so it is released even if reading fails.
                typedArray.recycle()
            }
        }
    }
}
