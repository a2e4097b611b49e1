/*
 * A FrameLayout that inflates the seat-selection nag popup layout into itself and implements
 * NagPopupContract.View. Callers run bind with the fare and passenger flags plus skip and reserve
 * callbacks. bind creates a NagPopupPresenter with this view, sets the body text, checks once for
 * content overflow to enable the scroll shadows, and wires both buttons. The overridden contract
 * methods toggle the benefit sections, the skip label and the night-aware picture. Every method
 * works through the single binding created at construction.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.NagPopupViewBinding
import com.ixrerex.droid.easyjet.util.extension.applyTypefaceToSubstring
import io.github.inflationx.calligraphy3.TypefaceUtils
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag.NagPopupContract
import com.ixrerex.droid.easyjet.ui.ancillaries.seats.nag.NagPopupPresenter
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

class NagPopupView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	FrameLayout(context, attrs, defStyleAttr), NagPopupContract.View {

	/**
	 * Inflated with attachToRoot true, so the layout's children become children of this
	 * FrameLayout during construction; nothing in this class clears it, so the binding getter does
	 * not throw here.
	 */
	private var _binding: NagPopupViewBinding? = NagPopupViewBinding.inflate(LayoutInflater.from(context), this, true)
	val binding: NagPopupViewBinding
		get() = _binding!!
	/**
	 * Called after each button's own callback, with the label "Select Seats" or "Skip"; the
	 * default does nothing, so callers assign it before the user can click.
	 */
	var logSeatNagCTASelectionAnalytics: (String) -> Unit = {}
	private val standartBenefits: List<String> by lazy {
		listOf(getString(R.string.seatSelection_standard_benefits1))
	}
	private val ejPlusBenefits: List<String> by lazy {
		listOf(
			getString(R.string.seatSelection_ejPlus_benefits1),
			getString(R.string.seatSelection_ejPlus_benefits4)
		)
	}
	/**
	 * Same entries as ejPlusBenefits, with the flexi benefit inserted between its two items.
	 */
	private val flexiBenefits: List<String> by lazy {
		listOf(
			getString(R.string.seatSelection_ejPlus_benefits1),
			getString(R.string.seatSelection_ejPlus_benefitsFlexi),
			getString(R.string.seatSelection_ejPlus_benefits4)
		)
	}

	// Shows each shadow only while there is more content to scroll towards it
	private fun observeScroll() {
		binding.scrollView.setOnScrollChangeListener { _: NestedScrollView,
		                                               _: Int,
		                                               _: Int,
		                                               _: Int,
		                                               _: Int ->
			when {
				// The bottom check runs first: at the bottom, only the top shadow shows; at the
				// top, only the bottom shadow shows; in between, both show.
				!binding.scrollView.canScrollVertically(1) -> {
					binding.shadowBottom.hide()
					binding.shadowTop.show()
				}
				!binding.scrollView.canScrollVertically(-1) -> {
					binding.shadowTop.hide()
					binding.shadowBottom.show()
				}
				else -> {
					binding.shadowBottom.show()
					binding.shadowTop.show()
				}
			}
		}
	}

	private fun bindBodyText() {
		val seatNagStandardBodyBold = getString(R.string.seatSelection_nag_standard_body_bold)
		// The typeface path comes from a string resource and is loaded from assets, then used for
		// the bold phrase inside the standard body.
		val tf: Typeface = TypefaceUtils.load(resources.assets, getString(R.string.ejBold))
		val standardStringContent = getString(R.string.seatSelection_nag_standard_body)
		binding.seatNagBodyTextFlexi1.text = getString(R.string.seatSelection_nag_flexi_body)
		val spannable = standardStringContent.applyTypefaceToSubstring(
			seatNagStandardBodyBold,
			tf)
		binding.seatNagBodyTextStandard1.text = spannable
		// Only the first paragraph of each body is filled; the second and third standard and flexi
		// paragraphs are removed from layout with GONE.
		binding.seatNagBodyTextStandard2.visibility = View.GONE
		binding.seatNagBodyTextStandard3.visibility = View.GONE

		binding.seatNagBodyTextFlexi2.visibility = View.GONE
		binding.seatNagBodyTextFlexi3.visibility = View.GONE
	}

	override fun showStandardBenefitsNewPolicy() {
		binding.standardBenefitsContentNewPolicy.show()
		// Unlike showStandardBenefits, the new-policy variant also relabels the skip button and
		// hides the continue disclaimer; showFlexiBenefitsNewPolicy does the same.
		binding.skipButton.text = getString(R.string.seatSelection_nag_cta_skip)
		binding.continueDisclaimer.hide()
	}

	override fun hideStandardBenefitsNewPolicy() {
		binding.standardBenefitsContentNewPolicy.hide()
	}

	override fun hideFlexiBenefitsNewPolicy() {
		binding.flexiBenefitsContentNewPolicy.hide()
	}

	override fun showStandardBenefits() = binding.standardBenefitsContent.show()

	override fun hideStandardBenefits() = binding.standardBenefitsContent.hide()

	override fun showFlexiBenefits() = binding.flexiBenefitsContent.show()

	override fun hideFlexiBenefits() = binding.flexiBenefitsContent.hide()

	override fun showFlexiBenefitsNewPolicy() {
		binding.flexiBenefitsContentNewPolicy.show()
		binding.skipButton.text = getString(R.string.seatSelection_nag_cta_skip)
		binding.continueDisclaimer.hide()
	}

	override fun showAdultImage() {
		// Masking keeps only the night bits of uiMode: UI_MODE_NIGHT_YES selects the dark
		// drawable, while NO or UNDEFINED falls to the light one.
		val currentNightMode: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
		when (currentNightMode) {
			Configuration.UI_MODE_NIGHT_YES -> binding.picture.setImageDrawable(
				ContextCompat.getDrawable(
					context,
					R.drawable.adult_seats_image_dark
				)
			)
			else -> binding.picture.setImageDrawable(
				ContextCompat.getDrawable(
					context,
					R.drawable.adult_seats_image
				)
			)
		}
	}

	override fun showChildImage() {
		val currentNightMode: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
		when (currentNightMode) {
			Configuration.UI_MODE_NIGHT_YES -> binding.picture.setImageDrawable(
				ContextCompat.getDrawable(
					context,
					R.drawable.child_seat_image_dark
				)
			)
			else -> binding.picture.setImageDrawable(
				ContextCompat.getDrawable(
					context,
					R.drawable.children_seats_image
				)
			)
		}
	}

	override fun bind(
		isFlexi: Boolean,
		hasChildOrInfant: Boolean,
		onSkipPressed: () -> Unit,
		onReservePressed: () -> Unit
	) {
		// The presenter is not stored in a field; it receives this view together with the flags.
		NagPopupPresenter(isFlexi, true, hasChildOrInfant, this)
		bindBodyText()
		// The listener removes itself on the first layout, so the overflow check runs only once.
		// Example: a 400px viewport and 600px of content start scroll observation and show the
		// bottom shadow, since the view starts at the top. If the content fits, no scroll listener
		// is added.
		binding.scrollView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
			override fun onLayoutChange(
				v: View?, left: Int, top: Int,
				right: Int,
				bottom: Int,
				oldLeft: Int,
				oldTop: Int,
				oldRight: Int,
				oldBottom: Int
			) {
				binding.scrollView.removeOnLayoutChangeListener(this)
				val contentHeight = binding.content.height
				if (binding.scrollView.height < contentHeight) {
					observeScroll()
					binding.shadowBottom.show()
				}
			}
		})
		// The caller's callback runs before the analytics label is logged.
		binding.reserveButton.setOnClickListener {
			onReservePressed()
			logSeatNagCTASelectionAnalytics("Select Seats")
		}
		binding.skipButton.setOnClickListener {
			onSkipPressed()
			logSeatNagCTASelectionAnalytics("Skip")
		}
	}

	/**
	 * Returning true for window-state changes stops this view and its children from adding text to
	 * those events; other event types go to the default handling.
	 */
	override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
		return when (event.eventType) {
			AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED -> true
			else -> super.dispatchPopulateAccessibilityEvent(event)
		}
	}

	/**
	 * If observeScroll was installed, the scroll change listener updates the shadows as the view
	 * moves.
	 */
	fun scrollToTop() {
		binding.scrollView.smoothScrollTo(0, 0)
	}
}
