/*
 * Self-inflating banner that shows a fixed flight-status disclaimer with a dismiss action, and
 * becomes fully visible as soon as it is constructed. Tapping dismiss removes the banner from
 * layout.
 */
package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.ixrerex.droid.easyjet.R

class FTDDelayedToast @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by the dismiss click. bind() skips all of its setup while it is true.
     */
    private var dismissed = false

    init {
        inflate(context, R.layout.delayed_toast_message, this)
        bind()
    }

    private fun bind() {
        if (!dismissed) {
            val wrapper = findViewById<ViewGroup>(R.id.flight_tracker_result_popup_animation_wrapper)!!
            val popupText = findViewById<TextView>(R.id.flight_tracker_result_popup_text)!!
            val dismiss = findViewById<TextView>(R.id.dismiss)!!

            popupText.setText(R.string.flightstatus_disclaimer_screens)
            dismiss.setText(R.string.common_dismiss)
            wrapper.visibility = View.VISIBLE
            visibility = View.VISIBLE
            popupText.visibility = View.VISIBLE
            // GONE rather than INVISIBLE, so the dismissed banner frees its layout space.
            dismiss.setOnClickListener {
                visibility = View.GONE
                dismissed = true
            }
        }
    }
}
