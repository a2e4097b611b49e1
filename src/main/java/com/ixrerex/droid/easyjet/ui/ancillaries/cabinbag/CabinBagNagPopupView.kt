/*
 * Shows a popup that asks the user to review cabin bags or skip. Each of the two buttons calls a
 * callback supplied by the caller and then reports the choice through the analytics lambda. The
 * layout is inflated once in init, and configure must be called afterwards to set the picture, the
 * body text and the click handlers. After configure, the first layout of the scroll view runs a
 * one-shot check that compares its height with the content height. Only when the content overflows
 * does it show the bottom shadow and attach a scroll listener that switches the top and bottom
 * shadows by scroll position.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CabinBagNagPopupViewBinding
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

class CabinBagNagPopupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var _binding: CabinBagNagPopupViewBinding? = null
    /**
     * Throws if read while _binding is null; init assigns it during construction, so reads made
     * after construction get a non-null value.
     */
    val binding get() = _binding!!
    /**
     * Defaults to a no-op, so the buttons work even if the host never sets it; the host receives
     * the literal labels passed by the two click handlers.
     */
    var logCabinBagNagCTASelectionAnalytics: (selection: String) -> Unit = {}

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout is added directly as a child of this
        // FrameLayout.
        _binding = CabinBagNagPopupViewBinding.inflate(inflater, this, true)
    }

    fun configure(
        onContinuePressed: () -> Unit,
        onAddCabinBagPressed: () -> Unit,
        isLargeCabinBagSurchargeContentEnabled: Boolean,
    ) {
        // Waiting for a layout pass means the heights have been measured; reading them directly
        // inside configure could give zero before the first layout.
        binding.scrollView.addOnLayoutChangeListener(
            object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Remove the listener to prevent repetitive calls
                    binding.scrollView.removeOnLayoutChangeListener(this)
                    // Example: a 400px scroll view holding 600px of content is scrollable, so the
                    // shadow and scroll listener are set up. With 600px of content in a 600px view
                    // this branch is skipped and shadow visibility stays as the layout defines it.
                    val contentHeight: Int = binding.contentLayout.height

                    // Check if the ScrollView needs scrolling
                    if (binding.scrollView.height < contentHeight) { // should be scrollable
                        attachScrollListener()
                        binding.shadowBottom.show()
                    }
                }
            },
        )
        // Masking keeps only the night bits, so other flags packed into uiMode do not affect the
        // comparison.
        val nightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        if (nightMode == Configuration.UI_MODE_NIGHT_YES) {
            // Night mode is enabled. Show night mode assets
            binding.picture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nag_dark))
        } else {
            // Night mode is not enabled. Show regular assets
            binding.picture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nag))
        }
        // The caller's callback runs before the analytics label is logged, and the same order
        // holds for the skip button.
        binding.reserveButton.setOnClickListener {
            onAddCabinBagPressed()
            logCabinBagNagCTASelectionAnalytics("Review cabin bags")
        }
        binding.skipButton.setOnClickListener {
            onContinuePressed()
            logCabinBagNagCTASelectionAnalytics("Skip")
        }
        // The flag changes only this body string; the picture, the buttons and the shadows behave
        // the same either way.
        if (isLargeCabinBagSurchargeContentEnabled) {
            binding.cabinBagSurchargeText.text = getString(R.string.addlargecabinbag_nag_body3_surcharge)
        } else {
            binding.cabinBagSurchargeText.text = getString(R.string.addlargecabinbag_nag_body3)
        }
    }

    /**
     * Listens to scrolling of the scroll view, making the top and bottom shadows disappear/appear
     * based on scroll position
     */
    private fun attachScrollListener() {
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                when {
                    // The bottom check comes first, so reaching the end hides the bottom shadow
                    // and shows the top one, even though canScrollVertically(-1) would also be
                    // true there.
                    !binding.scrollView.canScrollVertically(1) -> { // Scrolled to the bottom
                        binding.shadowBottom.hide()
                        binding.shadowTop.show()
                    }

                    !binding.scrollView.canScrollVertically(-1) -> { // Scrolled to the top
                        binding.shadowTop.hide()
                        binding.shadowBottom.show()
                    }

                    else -> { // Between top and bottom
                        binding.shadowBottom.show()
                        binding.shadowTop.show()
                    }
                }
            },
        )
    }

    /**
     * Consumes window state change events so that accessibility services do not announce them
     * for this view; all other events are dispatched as usual.
     */
    override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean = if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
        // Returning true marks the event as handled, so super never populates it for this view or
        // its children.
        true // event is consumed
    } else {
        super.dispatchPopulateAccessibilityEvent(event)
    }
}
