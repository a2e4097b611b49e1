/*
 * Inflates its result layout into itself on construction and exposes itself as a plain View.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.ixrerex.droid.easyjet.R

class FlightTrackerResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.flight_tracker_result_view, this)
    }

    /**
     * Returns this same instance, not the inflated child.
     */
    val view: View
        get() = this
}
