/*
 * Shows a two-tab flight/holiday toggle that inflates its layout into itself and starts with
 * FlightTab selected. Each tab gets its own GradientDrawable with rounded outer corners, and
 * updateTabColors paints the selected tab in accent with white text and the other in background
 * with grey text. selectTab is the single path for changing selection: it stores the tab,
 * recolours and notifies the listener. Tab clicks only reach selectTab after setOnSelectListener
 * has been called.
 */
package com.ixrerex.droid.easyjet.ui.booking.itinerary.toggle

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ItineraryToggleBinding
import itinerarytoggle.FlightTab
import itinerarytoggle.HolidayTab
import itinerarytoggle.ItineraryToggleTab

class ItineraryToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val whiteColor = ContextCompat.getColor(context, R.color.white)
    private val greyTextColor = ContextCompat.getColor(context, R.color.general_grey_text)
    private val accentColor = ContextCompat.getColor(context, R.color.accent)
    private val backgroundColor = ContextCompat.getColor(context, R.color.background_three)
    private var selectedTab: ItineraryToggleTab = FlightTab
    private var onSelectListener: (ItineraryToggleTab) -> Unit = {}

    private var binding: ItineraryToggleBinding? = null
    /**
     * Throws if binding is null; init assigns it first, so every later access succeeds.
     */
    private val viewBinding get() = binding!!

    init {
        binding = ItineraryToggleBinding.inflate(LayoutInflater.from(context), this, true)
        applyTabCornerRadii()
        // Colours the default FlightTab without calling the listener, which is still the empty
        // default here.
        updateTabColors(selectedTab)
    }

    private fun applyTabCornerRadii() {
        val radius = resources.getDimension(R.dimen.itinerary_toggle_corner_radius)
        viewBinding.flightTab.background = GradientDrawable().apply {
            // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and bottom-left,
            // so the flight tab rounds its left corners and the holiday tab mirrors it on the
            // right.
            cornerRadii = floatArrayOf(radius, radius, 0f, 0f, 0f, 0f, radius, radius)
        }
        viewBinding.holidayTab.background = GradientDrawable().apply {
            cornerRadii = floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
        }
    }

    // Highlights the selected tab and dims the other one
    private fun updateTabColors(selected: ItineraryToggleTab) {
        // The when has no else, so it compiles only because these two cases cover every
        // ItineraryToggleTab.
        val (selectedView, otherView) = when (selected) {
            FlightTab -> viewBinding.flightTab to viewBinding.holidayTab
            HolidayTab -> viewBinding.holidayTab to viewBinding.flightTab
        }
        selectedView.setTextColor(whiteColor)
        (selectedView.background as? GradientDrawable)?.setColor(accentColor)
        otherView.setTextColor(greyTextColor)
        (otherView.background as? GradientDrawable)?.setColor(backgroundColor)
    }

    fun selectTab(tab: ItineraryToggleTab) {
        // Reselecting the current tab does nothing, so the listener never fires twice for the same
        // tab; a programmatic call to a new tab does fire it.
        if (selectedTab == tab) return
        selectedTab = tab
        updateTabColors(tab)
        onSelectListener(tab)
    }

    /**
     * Calling this again replaces the previous listener, and the click handlers are attached only
     * here.
     */
    fun setOnSelectListener(listener: (ItineraryToggleTab) -> Unit) {
        onSelectListener = listener
        viewBinding.flightTab.setOnClickListener { selectTab(FlightTab) }
        viewBinding.holidayTab.setOnClickListener { selectTab(HolidayTab) }
    }
}
