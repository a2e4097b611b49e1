/*
 * Renders the hold luggage section: one HoldLuggagePickerView per baggage entry, a running price,
 * a cabin bag block and an info dialog. loadHoldLuggage must run before anything else that reads
 * luggageSession or bookingOptions, because both are lateinit and are set only there, from the
 * BookingModel. It works out the fare flags and the open slot count maxRemainder, then builds the
 * pickers through loadLuggageTypes. Each picker step changes maxRemainder, sends one CartEvent per
 * flight code to the caller's callback and then calls updateHoldLuggageView. That method writes
 * the new count back to luggageSession and the booking options, resets every picker's step buttons
 * and reports the summed count to luggagePickedListener.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.extras

import com.ixrerex.droid.easyjet.util.extension.boldSubstring
import com.ixrerex.droid.easyjet.util.extension.twoToneClickableSpanWithCallback
import android.app.AlertDialog
import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.EJBaggageType
import com.ixrerex.droid.easyjet.data.model.EJBaggageTypeEntry
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.data.model.cms.BaggageInfoLinkSet
import com.ixrerex.droid.easyjet.databinding.HoldLuggageViewBinding
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.booking.BookingHelper
import com.ixrerex.droid.easyjet.domain.model.booking.BookingOptionsHelper
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.CabinBagPolicyLink
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.LuggageType
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageSession
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import helpers.StringUtils2
import cart.CartEvent
import cart.CartOperation
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.features.LocalFeatureToggleManager
import com.ixrerex.droid.easyjet.util.features.FeatureManager
import fares.BundleType
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import java.util.HashMap
import java.util.Locale

class HoldLuggageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read once when the view is built. loadLuggageTypes and infoLinkParagraph1Click use this
     * value, so a later change to the application locale is not seen here.
     */
    val locale: Locale = MainApplication.getInstance().appLocale
    /**
     * Set only in loadHoldLuggage. The step listeners and updateHoldLuggageView read it, so they
     * throw if they run before a load.
     */
    lateinit var luggageSession: LuggageSession
    /**
     * Stays false until loadHoldLuggage runs. Because of that, the banner call made from init
     * never shows the banner.
     */
    private var isBookingFlow: Boolean = false

    lateinit var bookingOptions: EJBookingOptionsPO

    /**
     * Upper bound of every picker's range, taken from luggageSession on each load.
     */
    private var maxLuggageAllowed = 0
    /**
     * Mutable shared counter. Every picker's step listener changes it, so a step on one bag type
     * changes what the other types may still add.
     */
    private var maxRemainder = 0

    private var isFlexiFare = false
    private var isEssentialFare = false
    /**
     * Despite the name, this holds luggageSession.getNumberOfBagsPurchased(). It is the picker
     * minimum for the large type when inclusion is displayed, and it is subtracted again before
     * the count is written back.
     */
    private var numberOfIncludedLargeBagsAsFlexiFareBenefit = 0
    private var weightOfLargeHoldLuggage = 0
    /**
     * Combines the booking flow, either fare type and the feature flag. It decides whether the
     * large picker is offset by the bags already purchased.
     */
    private var shouldDisplayFlexiFareLuggageInclusion = false
    /**
     * lateinit: setUpOnCabinBagPolicyAnalyticEventCallback must be called before the cabin bag
     * policy link is tapped, or the click throws.
     */
    private lateinit var onCabinBagPolicyAnalyticEventSend: (String) -> Unit

    /**
     * Invoked by binding.addCabinBagsBtn. The default does nothing.
     */
    var showAddCabinBagViewAction: () -> Unit = {}

    private val localFeatureToggleManager: LocalFeatureToggleManager = LocalFeatureToggleManager(context)
    /**
     * Built per view instance. init reads its hold luggage price warning flag once.
     */
    val featureManager =
        FeatureManager(localFeatureToggleManager, Cms.getInstance(), MainApplication.getInstance().lowerPackageName)
    /**
     * Cached in init. Changes to the toggle after construction are not picked up.
     */
    private var isBookingHoldLuggagePriceWarningEnabled = false
    private var _binding: HoldLuggageViewBinding? = null

    /**
     * Throws if read before init inflates the layout. init does that first, so every later access
     * has a value.
     */
    val binding: HoldLuggageViewBinding
        get() = _binding!!


    /**
     * Convenience overload: it derives the flight type map from the booking model with
     * StringUtils2.getFlightTypes and delegates.
     */
    fun loadHoldLuggage(
        bookingModel: BookingModel,
        enableSelection: Boolean,
        isBookingFlow: Boolean,
        flightNumbers: ArrayList<String> = arrayListOf(),
        addOrRemoveFromCartEvent: (CartEvent) -> Unit = {}
    ) {
        loadHoldLuggage(
            bookingModel,
            enableSelection,
            isBookingFlow,
            flightNumbers,
            StringUtils2.getFlightTypes(bookingModel),
            addOrRemoveFromCartEvent
        )

    }

    /**
     * Reloading is allowed. loadLuggageTypes clears the old pickers first, and all flags and
     * counters are recomputed from the new model.
     */
    fun loadHoldLuggage(
        bookingModel: BookingModel,
        enableSelection: Boolean,
        isBookingFlow: Boolean,
        flightNumbers: ArrayList<String>,
        mapOfFlightTypes: HashMap<String, String>?,
        addOrRemoveFromCartEvent: (CartEvent) -> Unit
    ) {
        // Both !! throw a NullPointerException when the model has no luggage session or no booking
        // options.
        luggageSession = bookingModel.luggageSession!!
        bookingOptions = bookingModel.bookingOptions!!
        this.isBookingFlow = isBookingFlow

        maxLuggageAllowed = luggageSession.getMaxLuggageAllowedToSelect()

        // Only the first entry typed LARGE is used. Its weight feeds the banner text.
        val largeBaggageTypeEntry =
            bookingOptions.baggageInfo?.baggageEntry?.find { it.type == EJBaggageType.LARGE }
        // Only the first benefit's fare code decides the essentials fare, and isFlexiFare reads
        // the same value.
        val fareCode = bookingModel.benefits?.firstOrNull()?.fareCode
        isFlexiFare = isFlexiFare(bookingModel)
        isEssentialFare = (fareCode == BundleType.ESSENTIALS.code)
        numberOfIncludedLargeBagsAsFlexiFareBenefit = luggageSession.getNumberOfBagsPurchased()
        // Falls back to 0 when there is no large entry or no default weight, which makes the
        // banner's total weight 0.
        weightOfLargeHoldLuggage = largeBaggageTypeEntry?.defaultWeight?.toInt() ?: 0
        shouldDisplayFlexiFareLuggageInclusion =
            this.isBookingFlow && (isFlexiFare || isEssentialFare) && isBookingHoldLuggagePriceWarningEnabled

        // Slots still open for this booking. For example, 3 allowed with 1 selected but unpaid
        // leaves 2. At zero, binding.maximumReachedText is shown and binding.holdLuggageTypeLayout is hidden.
        maxRemainder = maxLuggageAllowed - luggageSession.getNumberOfBagsSelectedNotPaid()

        bookingOptions.baggageInfo?.baggageEntry?.let {
            loadLuggageTypes(
                bookingModel,
                it,
                locale,
                enableSelection,
                flightNumbers,
                mapOfFlightTypes,
                addOrRemoveFromCartEvent
            )
        }

        // Computed before the price text is set, from the session already held. Picker steps do
        // not update binding.priceText; setHoldLuggagePriceText or a reload does.
        val totalCostOfSelectedBags = BookingHelper.totalCostOfSelectedBags(
            bookingOptions.baggageInfo, luggageSession
        )

        // In the booking flow the cabin bag button and status text keep their current state.
        if (!isBookingFlow) {
            if (BookingHelper.isCheckInClosedForAnyFlight(bookingModel)) {
                // Outside the booking flow, check-in closing on any flight disables binding.addCabinBagsBtn,
                // which triggers showAddCabinBagViewAction, and shows binding.cabinBagsStatusText.
                binding.addCabinBagsBtn.isEnabled = false
                binding.cabinBagsStatusText.visibility = VISIBLE
            } else {
                binding.addCabinBagsBtn.isEnabled = true
                binding.cabinBagsStatusText.visibility = GONE
            }
        }

        binding.priceText.text = BookingOptionsHelper.getTotalPriceText(
            totalCostOfSelectedBags, bookingOptions.baggageInfo?.pricePerBag?.code
        )
        // clear price text view
        binding.priceCabinBagText.text = BookingOptionsHelper.getTotalPriceText(
            0.0, bookingOptions.baggageInfo?.pricePerBag?.code ?: ""
        )

        // Called again here because isBookingFlow and the fare flags are only known now. The call
        // from init ran with isBookingFlow false and showed nothing.
        showBookingHoldLuggageNotificationBanner()
    }

    /**
     * Builds a sign-in page address from the locale's language code and opens it in the web view
     * activity with an empty title.
     */
    private fun infoLinkParagraph1Click() {
        val url = String.format("https://www.airline.example/%s/secure/MyAccount.mvc/SignIn", locale.language)
        GenericWebviewActivity.loadContent(context, "", url)
    }

    /**
     * The CMS link set is looked up by lowerPackageName. When it has no link for that value,
     * tapping does nothing.
     */
    private fun infoLinkParagraph2Click() {
        val linkSet = Cms.getInstance().get(BaggageInfoLinkSet::class.java)
        val url = linkSet.getLinkByLocale(MainApplication.getInstance().lowerPackageName)

        if (url != null) {
            GenericWebviewActivity.loadContent(context, "", url)
        }
    }

    private fun loadLuggageTypes(
        bookingModel: BookingModel,
        baggageEntryList: List<EJBaggageTypeEntry>,
        locale: Locale,
        enableSelection: Boolean,
        flightRouteMap: ArrayList<String>,
        legDesignatorMap: HashMap<String, String>?,
        addOrRemoveFromCartEvent: (CartEvent) -> Unit
    ) {
        // Clears earlier pickers so a reload does not add a second set.
        binding.holdLuggageTypeLayout.removeAllViews()
        // Shared by the step lambdas of every picker and overwritten before each CartEvent is
        // built.
        var selectedBagCode: String? = null
        var legType: String? = ""

        for (weight in baggageEntryList) {
            val weightStr = BookingOptionsHelper.getWeightText(weight.defaultWeight)
            val total = BookingOptionsHelper.getTotalPrice(bookingOptions, weight, locale)

            val title = context.getString(R.string.ancillaries_luggage_stepper_weight_title, weightStr)
            val subTitle = "(" + context.getString(R.string.ancillaries_luggage_stepper_price_title, total) + ")"

            val type = LuggageSession.getBagType(weight.type)
            // Non-zero only for the large type when inclusion is displayed. It becomes that
            // picker's minimum.
            val numberIncluded = when {
                shouldDisplayFlexiFareLuggageInclusion && LuggageType.LARGE == type -> numberOfIncludedLargeBagsAsFlexiFareBenefit
                else -> 0
            }
            // Per-type count of selected but unpaid bags, used as the starting value of a picker
            // without the offset.
            val countNotPaid = luggageSession.getNumberOfBagsSelectedNotPaid(type)
            val view = HoldLuggagePickerView(context)

            // Outside the booking flow this repeats the same check for every entry, so the value
            // is equal for all pickers.
            val checkInClosedForAnyFlight = when {
                isBookingFlow -> false
                else -> BookingHelper.isCheckInClosedForAnyFlight(bookingModel)
            }

            when {
                // For included large bags, the picker starts at the included count plus the bags
                // selected but not paid, and the included count is its minimum, so the user cannot
                // step below the bags the fare already gives.
                shouldDisplayFlexiFareLuggageInclusion
                        && LuggageType.LARGE == type -> {
                    // Example: 1 purchased and 2 selected but unpaid gives a starting value of 3
                    // and a range from 1 to maxLuggageAllowed.
                    view.setNumber(numberOfIncludedLargeBagsAsFlexiFareBenefit + countNotPaid)
                    view.setNumberRange(numberIncluded, maxLuggageAllowed)
                }

                else -> {
                    view.setNumber(countNotPaid)
                    view.setNumberRange(0, maxLuggageAllowed)
                }
            }

            view.setBaggageTypeEntry(weight)
            view.setTitles(title, subTitle)
            // The price subtitle is hidden while check-in is closed on any flight.
            view.setSubTitleTextVisible(!checkInClosedForAnyFlight)

            // These four views belong to the whole section. Each pass of the loop writes the same
            // values, so the outcome does not depend on the order of the entries.
            binding.bagsInfoText.setVisible(checkInClosedForAnyFlight)
            binding.bagsInfoText.text = resources.getText(R.string.addextras_bags_additional_unavailable)
            binding.maximumReachedText.setVisible(maxRemainder == 0)
            binding.holdLuggageTypeLayout.setVisible(maxRemainder != 0)

            // An entry without a price gives an empty code to getCurrencyName.
            val code = view.bagTypeEntry.price?.code ?: ""
            val brandCode = StringUtils2.getCurrencyName(code)
            // Captured by both step lambdas of this picker. Outside the booking flow it stays the
            // price for all legs. In the booking flow it starts at 0 and is set per leg on each
            // click.
            var price =
                if (isBookingFlow) 0.0 else BookingOptionsHelper.getPriceForAllLegs(bookingOptions, weight)
            // Display name of the bag type, passed as the event's id. getBagName is called with
            // false further down to build the per-flight bag code.
            val id = StringUtils2.getBagName(view.bagTypeEntry.type, true)

            // Step listener registered with false, the step whose enabled state
            // updateHoldLuggageView ties to being above the picker minimum. Each qualifying click
            // frees one slot and sends a REMOVE_FROM_CART event for every flight code.
            view.setStepClickListener(false) {
                // Example with maxLuggageAllowed 3: a remainder of 1 to 3 frees a slot. A
                // remainder of 0 frees one only if this picker is above 0. Otherwise no events are
                // sent, but the view is still updated.
                if ((maxRemainder in 1..maxLuggageAllowed) || (maxRemainder == 0 && view.numberPickerNumber != 0)) {
                    maxRemainder += 1
                    view.setIncrementEnabled(false)
                    // The index i ties each flight code to its position in bookingModel.bagPrices
                    // when the price is looked up in the booking flow.
                    for ((i, flightRouteCode) in flightRouteMap.withIndex()) {

                        view.bagTypeEntry.type

                        if (isBookingFlow) {
                            price = 0.0
                            // With no bag prices, or an empty set, the event carries a price of
                            // 0.0.
                            bookingModel.bagPrices?.let {
                                if (!it.isEmpty()) {
                                    val key =
                                        StringUtils2.getBagPriceKey(view.bagTypeEntry.type?.name)
                                    price = StringUtils2.getBagPrice(it, i, key)
                                }
                            }
                        }

                        // With a flight type map of 1 or 2 entries that holds the code, the label
                        // is the mapped value. With more than 2 entries it is the mapped value
                        // followed by the code's part before the first underscore. In every other
                        // case, including a null map, it is the fixed "PB: Bags" text.
                        val legDesc = when {
                            legDesignatorMap != null && legDesignatorMap.isNotEmpty() && legDesignatorMap.size <= 2
                                    && legDesignatorMap.containsKey(flightRouteCode) -> legDesignatorMap[flightRouteCode]
                            legDesignatorMap != null && legDesignatorMap.size > 2 -> legDesignatorMap[flightRouteCode] + flightRouteCode.substringBefore(
                                "_"
                            ) + ""
                            else -> "PB: Bags"
                        }

                        legType = legDesc ?: ""
                        // Bag name from getBagName with false, followed by the flight code, so
                        // each leg gets its own item code.
                        selectedBagCode =
                            StringUtils2.getBagName(view.bagTypeEntry.type, false) + flightRouteCode
                        val event = CartEvent(
                            CartOperation.REMOVE_FROM_CART, brandCode, price, selectedBagCode.orEmpty(), id, legType.orEmpty(), isBookingFlow
                        )
                        addOrRemoveFromCartEvent.invoke(event)
                    }
                }
                // Runs even when the condition failed, so the session and step buttons are always
                // brought back in line with the picker.
                updateHoldLuggageView(
                    view, shouldDisplayFlexiFareLuggageInclusion, numberOfIncludedLargeBagsAsFlexiFareBenefit
                )
            }

            // Step listener registered with true, the one enabled only while maxRemainder is above
            // 0. A consumer that returns true takes over the click: no slot is used, no event is
            // sent and the view is not updated.
            view.setStepClickListener(true) {
                if (!onPlusButtonClickConsumer.invoke()) {
                    // Example with maxLuggageAllowed 3 and a remainder of 1: the add takes it to
                    // 0. updateHoldLuggageView then shows binding.maximumReachedText and disables
                    // the true step on every picker.
                    if (maxRemainder in 1..maxLuggageAllowed) {
                        maxRemainder -= 1
                        view.setIncrementEnabled(true)
                        // Sends one ADD_TO_CART event per flight code. Pricing and labels follow
                        // the same rules as the removal path.
                        for ((i, legDesig) in flightRouteMap.withIndex()) {
                            if (isBookingFlow) {
                                price = 0.0
                                bookingModel.bagPrices?.let {
                                    if (!it.isEmpty()) {
                                        val key = StringUtils2.getBagPriceKey(view.bagTypeEntry.type?.name)
                                        price = StringUtils2.getBagPrice(it, i, key)
                                    }
                                }
                            }

                            val legItem = when {
                                legDesignatorMap != null && legDesignatorMap.isNotEmpty() && legDesignatorMap.size <= 2
                                        && legDesignatorMap.containsKey(legDesig) -> legDesignatorMap[legDesig]
                                legDesignatorMap != null && legDesignatorMap.size > 2 -> legDesignatorMap[legDesig] + legDesig.substringBefore("_") + ""
                                else -> "PB: Bags"
                            }

                            legType = legItem ?: ""
                            selectedBagCode = StringUtils2.getBagName(view.bagTypeEntry.type, false) + legDesig
                            val event = CartEvent(
                                CartOperation.ADD_TO_CART, brandCode, price, selectedBagCode.orEmpty(), id, legType.orEmpty(), isBookingFlow
                            )
                            addOrRemoveFromCartEvent.invoke(event)
                        }
                    }
                    updateHoldLuggageView(
                        view, shouldDisplayFlexiFareLuggageInclusion, numberOfIncludedLargeBagsAsFlexiFareBenefit
                    )
                }
            }

            // When selection is off, both steps are disabled from the start, so neither listener
            // can fire.
            when (enableSelection) {
                false -> {
                    view.setStepEnabled(false, false)
                    view.setStepEnabled(false, true)
                }

                else -> {}
            }

            binding.holdLuggageTypeLayout.addView(view)
        }
    }

    /**
     * Checked before each add. Returning true stops this view from handling the click.
     */
    var onPlusButtonClickConsumer: () -> Boolean = { false }

    private fun setUpHoldLuggageNotificationBannerForFlexiFareIfRequired() {
        // This only sets the text view's own visibility. Whether the banner itself shows is
        // decided by showBookingHoldLuggageNotificationBanner.
        binding.holdLuggageNotificationBanner.holdLuggageInfoForFlexiFare.visibility = when {
            isFlexiFare
                    || isEssentialFare -> VISIBLE
            else -> GONE
        }

        // Example: 2 bags and a large bag weight of 23 pass 2 and 46 into the string.
        val flexiFareBannerMessage = resources.getString(
            R.string.addextras_already_purchased_luggage,
            numberOfIncludedLargeBagsAsFlexiFareBenefit,
            (numberOfIncludedLargeBagsAsFlexiFareBenefit * weightOfLargeHoldLuggage)
        )

        binding.holdLuggageNotificationBanner.holdLuggageInfoForFlexiFare.text = flexiFareBannerMessage
    }

    /**
     * Called after the info dialog is built on each tap of the info icon.
     */
    var logHoldLuggageInfoIconAnalyticsClick: () -> Unit = {}

    private fun setupBaggageInfoLink(context: Context) {
        val link = context.getString(R.string.sc_disrupt2_content_link)
        val linkTitle2 = context.getString(R.string.changeprices_bags_messaging_highlighted)
        val highLightColour = ContextCompat.getColor(context, R.color.primary)
        val defaultColour = ContextCompat.getColor(context, R.color.general_text)

        val basePrice2 = context.getString(R.string.changeprices_bags_messaging)
        val basePrice3 = context.getString(R.string.changeprices_bags_messaging2)

        // A null maxBagsPerPax is formatted into the first paragraph as it is.
        val maxBags = this.bookingOptions.baggageInfo?.maxBagsPerPax
        val linkTitle1 = context.getString(R.string.ancillaries_extras_popup, maxBags)
        // The second paragraph exists only when its first string is not blank. It then starts on a
        // new line and joins both strings with a space.
        val basePrice = if (basePrice2.isNotBlank()) "\n$basePrice2 $basePrice3" else ""

        var spannablePharagpraph1: SpannableString? = null
        val spannable1 = linkTitle1.twoToneClickableSpanWithCallback(
            highLightColour,
            defaultColour,
            linkTitle1.indexOf(link),
            linkTitle1.indexOf(link) + link.length, false
        ) { infoLinkParagraph1Click() }

        var spannable2: SpannableString? = null
        // spannablePharagpraph1 is assigned only on this branch. The else branch leaves spannable2
        // empty, so the next check falls back to spannable1 alone.
        if (basePrice.isNotEmpty()) {
            spannablePharagpraph1 = spannable1
            spannable2 = basePrice.twoToneClickableSpanWithCallback(
                highLightColour,
                defaultColour,
                basePrice.indexOf(linkTitle2),
                basePrice.indexOf(linkTitle2) + linkTitle2.length, true
            ) {
                infoLinkParagraph2Click()
            }
        } else {
            spannable2 = SpannableString("")
        }

        // Gives two dialog items when the second paragraph exists and one otherwise. Item indexes
        // match the two cases in showDialogBox.
        val linksToDialogItems = when {
            spannable2?.length != 0 -> arrayOf(spannablePharagpraph1, spannable2)
            else -> arrayOf<SpannableString?>(spannable1)
        }

        showDialogBox(linksToDialogItems)
    }

    /**
     * Runs after the property initializers declared above it, so featureManager,
     * onPlusButtonClickConsumer and the analytics callback are ready. luggagePickedListener is
     * declared below init and is assigned only after init has run.
     */
    init {
        // Must run first: every later line reaches views through the binding getter.
        _binding = HoldLuggageViewBinding.inflate(LayoutInflater.from(getContext()), this, true)
        // Starts at a zero price with no currency code until loadHoldLuggage sets a real total.
        binding.priceText.text = BookingOptionsHelper.getTotalPriceText(0.0, "")
        this.isBookingHoldLuggagePriceWarningEnabled = featureManager.isBookingHoldLuggagePriceWarningEnabled()
        showCabinBagPolicy()

        showBookingHoldLuggageNotificationBanner()

        binding.infoIcon.setOnClickListener {
            setupBaggageInfoLink(context)
            logHoldLuggageInfoIconAnalyticsClick()
        }

        binding.addCabinBagsBtn.setOnClickListener {
            showAddCabinBagViewAction.invoke()
        }

        // The info icon gets a custom accessibility delegate that speaks the information label and
        // this hint.
        val contentDescription = context.getString(R.string.ancillaries_luggage_info_accessibility_hint)
        ViewCompat.setAccessibilityDelegate(
            binding.infoIcon,
            CustomSpeakOverAccessibility(
                R.string.common_information,
                64,
                contentDescription
            )
        )
    }

    private fun showBookingHoldLuggageNotificationBanner() {
        // When the flag is off or the view is outside the booking flow, the banner's visibility is
        // left as it is.
        if (isBookingHoldLuggagePriceWarningEnabled && isBookingFlow) {
            binding.holdLuggageNotificationBanner.root.visibility = VISIBLE
            // For either fare type the purchased items text is hidden and the fare-specific
            // message is shown in its place.
            binding.holdLuggageNotificationBanner.purchasedItemsText.visibility = when {
                isFlexiFare || isEssentialFare -> {
                    GONE
                }

                else -> {
                    VISIBLE
                }
            }
            setUpHoldLuggageNotificationBannerForFlexiFareIfRequired()
        }
    }

    /**
     * True only when the first benefit's fare code matches BundleType.FLEXI. No benefits gives
     * false.
     */
    private fun isFlexiFare(bookingModel: BookingModel): Boolean {
        return (bookingModel.benefits?.firstOrNull()?.fareCode == BundleType.FLEXI.code) ?: false
    }

    /**
     * Also called from updateAddCabinBagCTAVisibility. Each call resets the text and replaces the
     * link's click listener.
     */
    private fun showCabinBagPolicy() {
        val subString = context.resources.getString(R.string.ancillaries_luggage_cabinbags_body_standalone_bold)
        val totalString = context.resources.getString(R.string.ancillaries_luggage_cabinbags_body_standalone)
        val styledString = totalString.boldSubstring(subString)
        binding.cabinBagsInfoText.text = styledString

        // set click listener for policy link
        binding.cabinBagPolicyMoreInfoLink.setOnClickListener {
            val cmsUrlHandler = Cms.getInstance().get(CabinBagPolicyLink::class.java)
            // A null lowerPackageName falls back to "en" before Language.map picks the locale
            // code.
            val language = MainApplication.getInstance().lowerPackageName ?: "en"
            val url = cmsUrlHandler.getLinkByLocale(Language.map(language).code)
            GenericWebviewActivity.loadContent(context, "", url)
            onCabinBagPolicyAnalyticEventSend.invoke("Luggage Screen Upsell")
        }
    }

    private fun showDialogBox(paragraphItems: Array<SpannableString?>) {
        // Items are set without a message, so clicks are handled through the item indexes.
        val dialog: AlertDialog =
            AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
                .setTitle(context.getString(R.string.ancillaries_luggage_title))
                .setItems(paragraphItems) { _, index ->
                    when (index) {
                        0 -> infoLinkParagraph1Click()
                        1 -> infoLinkParagraph2Click()
                    }
                }
                .setPositiveButton(R.string.dialogue_ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .create()

        // The dialog is shown before the lookup because its views only exist after show(). The
        // safe call leaves things unchanged when there is no message view.
        dialog.show()
        val textView = dialog.findViewById<TextView>(android.R.id.message)
        textView?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called after every picker step. The parameters repeat the fields of the same name.
     */
    private fun updateHoldLuggageView(
        view: HoldLuggagePickerView, shouldDisplayFlexiFareLuggageInclusion: Boolean,
        numberOfIncludedLargeBagsAsFlexiFareBenefit: Int
    ) {
        binding.maximumReachedText.setVisible(maxRemainder == 0)
        // The !! further down throws if the entry maps to no bag type.
        val typeSelected = LuggageSession.getBagType(view.bagTypeEntry)
        // Example: with inclusion displayed, a large picker at 3 and 1 purchased stores 2 as
        // selected in the session.
        var count = view.numberPickerNumber
        if (shouldDisplayFlexiFareLuggageInclusion && LuggageType.LARGE == typeSelected) {
            count -= numberOfIncludedLargeBagsAsFlexiFareBenefit
        }
        luggageSession.updateLuggageSelected(typeSelected, count)
        // The booking options request gets the session's purchased plus selected total for this
        // type, not the picker value.
        BookingHelper.updateBookingOptionsFormToRequest(
            bookingOptions, typeSelected!!, luggageSession.getTotalNumberOfBagsPurchasedAndSelected(typeSelected)
        )

        val count2 = binding.holdLuggageTypeLayout.childCount
        var total = 0

        // Loops over every picker, not just the one that changed, because maxRemainder is shared
        // by all types.
        for (selectableView in 0 until count2) {
            val viewContainer = binding.holdLuggageTypeLayout.getChildAt(selectableView)
            val view = viewContainer as HoldLuggagePickerView
            val numberIncludedInFlexi = when {
                shouldDisplayFlexiFareLuggageInclusion
                        && (isFlexiFare || isEssentialFare)
                        && view.bagTypeEntry.type == EJBaggageType.LARGE -> numberOfIncludedLargeBagsAsFlexiFareBenefit

                else -> 0
            }

            // The false step is enabled only above the picker's minimum: the included count for
            // the large type when inclusion is displayed, and 0 otherwise.
            view.setStepEnabled(view.numberPickerNumber > numberIncludedInFlexi, false)
            view.setStepEnabled((maxRemainder > 0), true)
            // Sums the raw picker values, which include the purchased large bags. With 1 included
            // and nothing added, the listener still receives 1.
            total += view.numberPickerNumber
        }

        when {
            total > 0 -> {
                luggagePickedListener(total)
            }

            else -> {
                // Resets the price text to zero with no currency code when no picker holds bags.
                binding.priceText.text = BookingOptionsHelper.getTotalPriceText(0.0, "")
                luggagePickedListener(0)
            }
        }
    }

    /**
     * Receives the summed picker count after every step.
     */
    var luggagePickedListener: (Int) -> Unit = {}

    // enable/disable info icon
    fun enableInfoIcon(enable: Boolean) = binding.infoIcon.setEnabled(enable)

    // set Price text
    fun setHoldLuggagePriceText(text: String) {
        binding.priceText.text = text
    }

    /**
     * Must be called before the cabin bag policy link can be tapped, because the link's listener
     * invokes this callback.
     */
    fun setUpOnCabinBagPolicyAnalyticEventCallback(onCabinBagPolicyAnalyticEventSend: (String) -> Unit) {
        this.onCabinBagPolicyAnalyticEventSend = onCabinBagPolicyAnalyticEventSend
    }

    fun updateAddCabinBagCTAVisibility(shouldBeVisible: Boolean) {
        // The text and link listener are set up again before the container's visibility is
        // changed.
        showCabinBagPolicy()
        when (shouldBeVisible) {
            true -> binding.cabinBagsContainer.visibility = VISIBLE
            else -> binding.cabinBagsContainer.visibility = GONE
        }
    }
}
