/*
 * Caps a LinearLayout's measured height at 80% of the display height.
 */
package com.ixrerex.droid.easyjet.ui.arbagsizer.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class MaxHeightLinearLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private fun getMaxHeightPixels(): Int {
        val displayMetrics = context.resources.displayMetrics
        return (displayMetrics.heightPixels * 0.8).toInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Replaces the parent's height spec with AT_MOST the cap, for example a 2400 px display
        // gives 1920. The parent's own height limit is ignored.
        val maxHeightSpec = View.MeasureSpec.makeMeasureSpec(getMaxHeightPixels(), View.MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, maxHeightSpec)
    }
}
