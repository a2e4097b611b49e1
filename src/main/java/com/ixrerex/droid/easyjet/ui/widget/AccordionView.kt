/*
 * Frame layout that animates its height open and closed over 300 ms. toggle flips the target and
 * sets an end time. run recomputes progress from the clock and reposts itself until it reaches 0
 * or 1, and onMeasure scales the measured height by that progress. The view starts closed, with
 * zero height.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.widget.FrameLayout

import kotlin.math.min

class AccordionView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), Runnable {

    private var expanded = false
    private var animationEndTime: Long = 0
    private var progress: Double = 0.toDouble()

    private fun clamp(v: Double): Double {
        return if (v < 0) 0.toDouble() else min(v, 1.toDouble())
    }

    fun toggle() {
        expanded = !expanded
        // Only the remaining share of the run is timed. For example, opening from progress 0.4
        // ends 0.6 × 300 = 180 ms from now.
        animationEndTime = SystemClock.uptimeMillis() + ((if (expanded)
            1 - progress
        else
            progress) * DURATION).toLong()
        post(this)
    }

    /**
     * Whether the last toggle opens the view; true from the call on, while it still animates.
     */
    fun isOpen(): Boolean = expanded

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = (measuredHeight * progress).toInt()
        setMeasuredDimension(measuredWidth, height)
    }

    override fun run() {
        // This is the fraction of time left. When opening with 90 of 300 ms gone, 0.7 is left, so
        // progress becomes 0.3.
        progress = (animationEndTime - SystemClock.uptimeMillis()) / DURATION.toDouble()
        if (expanded) {
            progress = clamp(1 - progress)
            if (progress < 1) {
                post(this)
            }
        } else {
            progress = clamp(progress)
            if (progress > 0) {
                post(this)
            }
        }
        requestLayout()
    }

    companion object {
        private val DURATION = 300
    }
}
