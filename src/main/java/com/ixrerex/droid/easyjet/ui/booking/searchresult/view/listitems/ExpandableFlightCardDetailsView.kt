/*
 * Shows one flight's expandable fare card. It has a price header that toggles a hidden fare
 * section, and Standard and Flexi fare buttons filled from an availability entry. bindAvailability
 * binds each fare type in turn, hiding a type with no priced class, then hides any type the entry
 * lacks. A tap on a fare button first calls the clear-selection callback and then reports the
 * chosen class. Only animateExpansion changes the expansion state: it swaps the hidden section's
 * visibility under an AutoTransition and rotates the arrow, while the accessibility descriptions
 * are rebuilt after price binding, fare binding and each toggle.
 */
package com.ixrerex.droid.easyjet.ui.booking.searchresult.view.listitems

import android.animation.ObjectAnimator
import android.content.Context
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.transition.TransitionSet
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.AvailabilityEntry
import com.ixrerex.droid.easyjet.data.model.FareClass
import com.ixrerex.droid.easyjet.databinding.ExpandableFlightCardDetailsViewBinding
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import utils.FlightBundleUtils
import java.util.Locale
import extensions.announceAccessibility
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.normalizeString
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.ui.booking.searchresult.view.farebuttons.ButtonType as FareClassType

class ExpandableFlightCardDetailsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Its isEnabled() check gates the description rebuilds after price and fare binding; toggling
     * rebuilds the price description without this check.
     */
    var accessibility: EJAccessibilityUtils
    private val binding: ExpandableFlightCardDetailsViewBinding
    /**
     * Read-only view of expanded, which only animateExpansion writes.
     */
    val isExpanded get() = expanded
    private var expanded = false

    /**
     * Stays true when the view is built without attributes, but readAttributes resets it from XML
     * with a default of false, so a card inflated from XML toggles on tap only if it sets the
     * attribute.
     */
    private var clickToggleEnabled = true
    /**
     * Milliseconds, used for both the layout transition and the arrow rotation.
     */
    var animDuration: Long = 400
    /**
     * Set only from XML attributes and checked once, in onFinishInflate.
     */
    private var expandOnInflate = false
    private var customOnClickListener: OnClickListener? = null
    /**
     * Installed on priceContainer in onFinishInflate, only when clickToggleEnabled is true.
     */
    private val toggleClickListener = OnClickListener {
        onToggleClicked()
    }

    init {
        // Attaches the inflated layout to this view, so the binding's fields are usable from here
        // on.
        binding = ExpandableFlightCardDetailsViewBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
        attrs?.let { readAttributes(context, it) }
        accessibility = EJAccessibilityUtils(context)
    }

    /**
     * Replaces whatever listener priceContainer has, including the toggle listener; if it is
     * called before onFinishInflate with toggling enabled, the toggle listener replaces this one
     * instead.
     */
    fun setCustomOnClickListener(listener: OnClickListener) {
        customOnClickListener = listener
        binding.priceContainer.setOnClickListener(customOnClickListener)
    }

    /**
     * The text is written even when hiding, so a call that hides with the default argument also
     * clears any earlier label.
     */
    fun showLabel(shouldBeVisible: Boolean, text: String = "") {
        binding.fromLabel.visibility = if (shouldBeVisible) VISIBLE else GONE
        binding.fromLabel.text = text
    }

    /**
     * Builds the Flexi button's spoken description from a title and a hint. The title is formatted
     * with the lowercased fare name and the spoken amount. The hint format is filled with the fare
     * name twice and a comma-separated benefit list, which ends with the lowercased voucher string
     * and the more-information string.
     */
    private fun updateFlexiAccessibility() {
        val amount = binding.flexiFareButtonPrice
        // Spoken amount is whole part, currency, a joining word, then decimals, each taken from
        // the price view.
        val amountText =
            "${amount.amountForAccessibility} ${amount.currencyForAccessibility} ${this.getString(
                R.string.accessibility_ssr_pasengers_and
            )} ${amount.decimalsForAccessibility}"

        val contentDescription = String.format(
            getString(R.string.availability_flight_fare_cta_accessibility_title),
            binding.flexiButtonFareName.text.toString().lowercase(Locale.ROOT),
            amountText
        )
        val hint =
            getString(R.string.availability_bistro_voucher).lowercase(Locale.ROOT)
        val benefits =
            "${getString(R.string.availability_large_cabin_bag)},${getString(R.string.availability_small_cabin_bag)},${getString(
                R.string.availability_hold_bag_23kg
            )},${getString(
                R.string.availability_seat_selection
            )},${getString(R.string.availability_bag_drop)},${
                getString(
                    R.string.availability_fast_track
                )
            },${getString(
                R.string.availability_speedy_boarding
            )},${getString(R.string.availability_flight_change)},${hint} ${getString(
                R.string.availability_more_information
            )}"

        val cta = getString(R.string.availability_flight_fare_cta_accessibility_hint)
        val goToFareDetails = String.format(
            cta,
            binding.flexiButtonFareName.text.toString().lowercase(Locale.ROOT),
            binding.flexiButtonFareName.text.toString().lowercase(Locale.ROOT),
            benefits
        )

        binding.flexiButton.contentDescription = "$contentDescription $goToFareDetails"
        binding.flexiButton.announceAccessibility()
    }

    /**
     * Same title as the Flexi version, but the fare name keeps its case and the benefit slot of
     * the hint holds only the small cabin bag string.
     */
    private fun updateStandardAccessibility() {
        val amount = binding.standardFareButtonPrice
        val amountText =
            "${amount.amountForAccessibility} ${amount.currencyForAccessibility} ${this.getString(
                R.string.accessibility_ssr_pasengers_and
            )} ${amount.decimalsForAccessibility}"

        val contentDescription = String.format(
            getString(R.string.availability_flight_fare_cta_accessibility_title),
            binding.standardButtonFareName.text.toString(),
            amountText
        )
        val fareName = binding.standardButtonFareName.text.toString()
        val hint =
            String.format(
                getString(R.string.availability_flight_fare_cta_accessibility_hint),
                fareName,
                fareName,
                getString(R.string.availability_small_cabin_bag)
            )
        binding.standardButton.contentDescription = "$contentDescription $hint"
        binding.standardButton.announceAccessibility()
    }

    /**
     * The typed array is recycled only after all three values are read from it.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet) {
        val attributes =
            context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardView)
        // Indices: 0 animation duration, 1 click toggle, 2 expand on inflate
        clickToggleEnabled =
            attributes.getBoolean(1, false)
        animDuration =
            attributes.getInteger(0, 400).toLong()
        expandOnInflate =
            attributes.getBoolean(2, false)
        attributes.recycle()
    }


    /**
     * The flag picks the hint: true uses the expanded hint and false the collapsed one.
     * onToggleClicked passes true when expanding, so the hint matches the state the card moves to.
     */
    fun updatePriceDescription(isCollapsed: Boolean) {
        val amount = binding.priceHeader
        val amountText =
            "${amount.amountForAccessibility} ${amount.currencyForAccessibility} ${this.getString(
                R.string.accessibility_ssr_pasengers_and
            )} ${amount.decimalsForAccessibility}"
        val contentDescription = String.format(
            resources.getString(R.string.availability_from_price),
            amountText
        )
        val instructions = if (isCollapsed) {
            getString(R.string.availability_flight_expanded_accessibility_hint)
        } else {
            getString(R.string.availability_flight_collapsed_accessibility_hint)
        }

        binding.priceContainer.contentDescription = "$contentDescription $instructions"
        binding.priceContainer.announceAccessibility()
    }

    /**
     * The header is drawn bold at size 24. Its description is refreshed with the collapsed hint
     * whenever accessibility is on, whatever the current expansion state.
     */
    fun updatePriceHeader(currency: String, amount: String, decimals: String) {
        binding.priceHeader.apply {
            setTextColor(R.color.general_text)
            setFont(getString(R.string.ejBold))
            setTextSize(24f)
            setCurrencyAmount(
                currency,
                amount,
                decimals,
                true,
                getString(R.string.ejBold),
                false,
                true
            )
        }
        if (accessibility.isEnabled()) {
            updatePriceDescription(false)
        }
    }

    /**
     * Binds one fare type. If no class of that type exists, or its amount is null, the type's
     * container is hidden and no click listener or description is set.
     */
    private fun bindFare(
        fareType: Int,
        availabilityEntry: AvailabilityEntry,
        currentFlightIndex: Int,
        onFilterSelectedChanged: (newFareClass: FareClassType) -> Unit,
        onFareClass: (
            fareClassIndex: Int,
            flightIndex: Int,
            fareClassType: Int,
            fareClassForAnalytic: String,
        ) -> Unit,
    ) {
        // findFareClass yields the class's index and the class as a pair, and takeIf drops that
        // pair when the amount is missing.
        val fareClassIndexType =
            FlightBundleUtils.findFareClass(availabilityEntry.fareClasses, fareType)?.takeIf {
                val fareClass = it.second
                fareClass.amount != null
            }
        if (fareClassIndexType == null) {
            hideFare(fareType)
            return
        }
        val (index, fareClass) = fareClassIndexType
        // The non-null assertion holds because of the takeIf above; the amount string is split
        // into currency, whole part and decimals.
        val (currency, amount, decimals) = FlightBundleUtils.splitAmount(fareClass.amount!!)
        val fareName = fareClass.fareDesc
        bindFareViews(
            fareType,
            fareName,
            currency,
            amount,
            decimals,
            fareClass,
            index,
            currentFlightIndex,
            onFilterSelectedChanged,
            onFareClass
        )
        // Descriptions read the fare name and price views, so they are built only after
        // bindFareViews has filled them.
        if (accessibility.isEnabled()) {
            if (fareType == 1) {
                updateStandardAccessibility()
            } else {
                updateFlexiAccessibility()
            }
        }
    }

    /**
     * Chooses the Standard views when fareType is 1 and the Flexi views for any other value, then
     * wires the click and fills name, price and currency label.
     */
    private fun bindFareViews(
        fareType: Int,
        fareName: String,
        currency: String,
        amount: String,
        decimals: String,
        fareClass: FareClass,
        fareClassIndex: Int,
        flightIndex: Int,
        onFilterSelectedChanged: (newFareClass: FareClassType) -> Unit,
        onFareSelected: (
            fareClassIndex: Int,
            flightIndex: Int,
            fareClassType: Int,
            fareClassForAnalytic: String,
        ) -> Unit,
    ) {
        // The same normalized name goes into both the title and the button label.
        val fareNameSanitized = fareName.normalizeString()
        val fareContainer: ConstraintLayout
        val fareButtonName: TextView
        val fareButtonPrice: CurrencyTabView
        val fareTitle: TextView
        val currencyCode: TextView
        val fareButtonContainer: View
        val clearNewFareClassForBenefits: FareClassType
        val fareTypeForAnalytics: String
        if (fareType == 1) {
            fareContainer = binding.standardFareContainer
            fareButtonName = binding.standardButtonFareName
            fareButtonPrice = binding.standardFareButtonPrice
            fareTitle = binding.standardFareTitle
            currencyCode = binding.currencyCodeViewStandard
            fareButtonContainer = binding.standardButton
            // This label is passed back with the selection as its analytics value.
            fareTypeForAnalytics = "Book Standard"
            clearNewFareClassForBenefits = FareClassType.STANDARD
        } else {
            fareContainer = binding.flexiFareContainer
            fareButtonName = binding.flexiButtonFareName
            fareButtonPrice = binding.flexiFareButtonPrice
            fareTitle = binding.flexiFareTitle
            currencyCode = binding.currencyCodeViewFlexi
            fareButtonContainer = binding.flexiButton
            fareTypeForAnalytics = "Book Flexi"
            clearNewFareClassForBenefits = FareClassType.FLEXI
        }
        // The listener is set on every bind and replaces the previous one, so a rebound card
        // reports the current entry's index and class.
        bindFareClick(
            fareButtonContainer,
            onFareSelected,
            fareClass,
            fareClassIndex,
            flightIndex,
            fareTypeForAnalytics,
            clearNewFareClassForBenefits,
            onFilterSelectedChanged
        )
        fareContainer.show()
        fareTitle.text = fareNameSanitized
        fareButtonName.text = fareNameSanitized
        fareButtonPrice.setTextColor(R.color.btn_text)

        fareButtonPrice.setFont(getString(R.string.ejBold))
        val shouldShowCurrencySymbolInsteadOfCode = CurrencyUtil.isCurrencySymbol(currency)
        // When the currency has no symbol, the code goes in its own label. The same flag is passed
        // as the last argument of `setCurrencyAmount`. Otherwise the label is hidden.
        if (!shouldShowCurrencySymbolInsteadOfCode) {
            currencyCode.show()
            currencyCode.text = currency
        } else {
            currencyCode.hide()
        }
        fareButtonPrice.setCurrencyAmount(
            currency,
            amount,
            decimals,
            true,
            getString(R.string.ejBold),
            false,
            shouldShowCurrencySymbolInsteadOfCode
        )
    }

    /**
     * The index, class and labels are captured when the listener is set; rebinding replaces them.
     */
    private fun bindFareClick(
        fareButtonContainer: View,
        onFareClass: (
            fareClassIndex: Int,
            flightIndex: Int,
            fareClassType: Int,
            fareClassForAnalytic: String,
        ) -> Unit,
        fareClass: FareClass,
        fareClassIndex: Int,
        flightIndex: Int,
        fareTypeForAnalytics: String,
        newFareClassToBeSelected: FareClassType,
        clearPreviousSelectedFareClassForBenefits: (newFareClass: FareClassType) -> Unit,
    ) {
        fareButtonContainer.setOnClickListener {
            onFareClick(
                clearPreviousSelectedFareClassForBenefits,
                newFareClassToBeSelected,
                onFareClass,
                fareClassIndex,
                flightIndex,
                fareClass,
                fareTypeForAnalytics
            )
        }
    }

    /**
     * The clear callback runs with the new fare type before the selection is reported. The
     * reported fare type comes from the class data, not from the 1 or 2 value used to choose
     * views.
     */
    private fun onFareClick(
        clearPreviousSelectedFareClassForBenefits: (FareClassType) -> Unit,
        newFareClassToBeSelected: FareClassType,
        onFareClick: (
            fareClassIndex: Int,
            flightIndex: Int,
            fareClassType: Int,
            fareClassForAnalytic: String,
        ) -> Unit,
        fareClassIndex: Int,
        flightIndex: Int,
        fareClass: FareClass,
        fareTypeForAnalytics: String,
    ) {
        clearPreviousSelectedFareClassForBenefits(
            newFareClassToBeSelected
        )
        onFareClick(
            fareClassIndex, flightIndex, fareClass.fareType, fareTypeForAnalytics
        )
    }

    // Fare type 1 is the Standard fare, 2 the Flexi fare
    private fun hideFare(fareType: Int) {
        // Any other value hides nothing.
        when (fareType) {
            1 -> binding.standardFareContainer.hide()
            2 -> binding.flexiFareContainer.hide()
        }
    }

    /**
     * Runs after both bindFare calls, and each type with no class in the entry is hidden; when
     * neither exists, both are hidden. A type that exists but has a null amount was already hidden
     * by bindFare.
     */
    private fun hideUnavailableFares(availabilityEntry: AvailabilityEntry) {
        val possibleFareClasses = availabilityEntry.fareClasses
        val showStandardFare =
            FlightBundleUtils.hasFareClass(possibleFareClasses, 1)
        val showFlexi =
            FlightBundleUtils.hasFareClass(possibleFareClasses, 2)
        when {
            showFlexi || showStandardFare -> {
                if (!showStandardFare) hideFare(1)
                if (!showFlexi) hideFare(2)
            }
            else -> {
                hideFare(1)
                hideFare(2)
            }
        }
    }

    /**
     * The guard makes repeated calls no-ops, so the arrow does not jump back to its start angle
     * and rotate again.
     */
    fun collapse() {
        if (expanded) {
            animateExpansion(0)
        }
    }

    fun expand() {
        if (!expanded) {
            animateExpansion(1)
        }
    }

    /**
     * Standard is bound before Flexi, and both share the same callbacks and flight index.
     */
    fun bindAvailability(
        availabilityEntry: AvailabilityEntry,
        currentFlightIndex: Int,
        clearPreviousSelectedFareClassForBenefitsIfRequired: (newFareClassToBeSelected: FareClassType) -> Unit,
        onFareSelected: (
            fareClassIndex: Int,
            flightIndex: Int,
            fareClassType: Int,
            fareClassForAnalytic: String,
        ) -> Unit,
    ) {
        bindFare(
            1,
            availabilityEntry,
            currentFlightIndex,
            clearPreviousSelectedFareClassForBenefitsIfRequired,
            onFareSelected
        )
        bindFare(
            2,
            availabilityEntry,
            currentFlightIndex,
            clearPreviousSelectedFareClassForBenefitsIfRequired,
            onFareSelected
        )
        hideUnavailableFares(availabilityEntry)
    }

    /**
     * Calls animateExpansion directly, since the branch already knows the current state.
     */
    private fun onToggleClicked() {
        if (expanded) {
            animateExpansion(0)
            updatePriceDescription(false)
        } else {
            animateExpansion(1)
            updatePriceDescription(true)
        }
    }

    /**
     * Expansion and the toggle listener are applied here, after the XML children exist. A listener
     * set earlier through setCustomOnClickListener is replaced when toggling is enabled.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (expandOnInflate) {
            animateExpansion(1)
        }
        if (clickToggleEnabled) {
            binding.priceContainer.setOnClickListener(toggleClickListener)
        }
    }

    // Animation type 0 collapses the card, 1 expands it
    private fun animateExpansion(animationType: Int) {
        // The same animDuration drives this layout transition on mainContainer and the arrow
        // animator.
        val transition: TransitionSet = AutoTransition()
        transition.duration = animDuration
        val animator = when (animationType) {
            0 -> {
                binding.hiddenFaresContainer.visibility = GONE
                TransitionManager.beginDelayedTransition(binding.mainContainer, transition)
                // When collapsing, the arrow turns on its X axis from 180 back to 0 degrees;
                // expanding runs 0 to 180.
                ObjectAnimator.ofFloat(binding.expandArrowIcon, "rotationX", 180f, 0f)
            }
            1 -> {
                binding.hiddenFaresContainer.visibility = VISIBLE
                TransitionManager.beginDelayedTransition(binding.mainContainer, transition)
                ObjectAnimator.ofFloat(binding.expandArrowIcon, "rotationX", 0f, 180f)
            }
            else -> {
                // Any other type changes no visibility and starts no animation, yet the line below
                // still marks the card collapsed.
                null
            }
        }
        animator?.apply {
            duration = animDuration
            start()
        }
        // Set right after the animation starts, so isExpanded reports the target state at once,
        // not when the animation ends.
        expanded = animationType == 1
    }

    companion object
}
