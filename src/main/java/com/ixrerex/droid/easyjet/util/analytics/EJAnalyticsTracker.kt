/*
 * Sends booking analytics to three places: Firebase Analytics for screen views and plain events,
 * the application's Google Analytics Tracker for ecommerce checkout and purchase hits and
 * custom-dimension events, and an EJAnalyticsService built on Retrofit for flight-search and
 * confirmation calls. The ancillary methods turn luggage, sports-equipment and seat selections
 * into Product lists, and logEventToGA sends each list with a ProductAction and a currency. The
 * two service calls run on a background thread, only when a CMS flag allows it, and need init to
 * have run first. The Tracker and FirebaseAnalytics are fetched from the application instance on
 * every use, so no tracker state is cached here.
 */
package com.ixrerex.droid.easyjet.util.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.android.gms.analytics.HitBuilders.EventBuilder
import com.google.android.gms.analytics.Tracker
import com.google.android.gms.analytics.ecommerce.Product
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.AirComponentSeatAssignment
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJAvailabilityForm
import com.ixrerex.droid.easyjet.data.model.EJPurchasedItem
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.data.model.PassengerSelectionEntry
import com.ixrerex.droid.easyjet.data.model.PricingTableRowMeta
import com.ixrerex.droid.easyjet.data.model.analytics.SojernSettings
import com.ixrerex.droid.easyjet.data.remote.AnalyticRestService
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.booking.options.luggage.session.LuggageAmountSession
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.util.dates.EJDateFormatUtils
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.ixrerex.droid.easyjet.util.extension.concatWithDot
import com.ixrerex.droid.easyjet.util.extension.replaceAt
import java.util.Locale
import java.util.UUID
import kotlin.jvm.JvmStatic
import retrofit2.Retrofit
import com.ixrerex.droid.easyjet.ui.booking.isReservationValid

object EJAnalyticsTracker {
    /**
     * Stays null until init runs; logConfirmationPurchase checks it, while logNewFlightSearch
     * relies on its try/catch if it is still null.
     */
    private var ejAnalyticsService: EJAnalyticsService? = null
    /**
     * Assigned only in init and passed straight into the service; reading it before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var restManager: AnalyticRestService
    @JvmStatic
    var creditCardDescription: String? = null

    const val CATEGORY_HOLIDAYS = "Holidays"

    const val ACTION_BUTTON_SHOWN = "Button Shown"
    const val ACTION_BUTTON_SELECTED = "Button Selected"

    /**
     * Bundle keys used by trackEvent for the Firebase event parameters.
     */
    private const val EVENT_CATEGORY = "event_category"
    private const val EVENT_ACTION = "event_action"
    private const val EVENT_LABEL = "event_label"
    /**
     * Quantity given to the single product in logEventBookingPaymentGA.
     */
    private const val SINGLE_BOOKING_QUANTITY = 1

    /**
     * Custom getter, so each access reads the tracker from the application singleton at call time.
     */
    private val tracker: Tracker
        get() = MainApplication.getApplicationInstance().tracker

    private val analyticsTracker: FirebaseAnalytics
        get() = MainApplication.getApplicationInstance().analyticsTracker

    @JvmStatic
    fun init(context: Context, retrofit: Retrofit.Builder) {
        // Builds the analytics REST interface against the endpoint chosen by EndpointFactory for
        // this context, then wraps it with the user-profile source in the Android service
        // implementation.
        restManager = retrofit
            .baseUrl(EndpointFactory.getEjsEndpoint(context)).build()
            .create(AnalyticRestService::class.java)
        ejAnalyticsService = EJAnalyticsAndroidService(
            restManager,
            UserProfileAndroidSource(context)
        )
    }

    @JvmStatic
    fun trackScreenView(activity: Activity, screenName: String?) {
        // Passing null as the class override lets Firebase use the activity's own class name
        // alongside the given screen name.
        analyticsTracker.setCurrentScreen(activity, screenName, null)
    }

    @JvmStatic
    fun trackEvent(category: String, action: String?, label: String?) {
        // The category and action always go into the bundle, even when action is null; the label
        // is added only when it is non-null and non-empty.
        val bundle = Bundle().apply {
            putString(EVENT_CATEGORY, category)
            putString(EVENT_ACTION, action)

            if (!label.isNullOrEmpty()) {
                putString(EVENT_LABEL, label)
            }
        }
        // The Firebase event name is the category with spaces turned into underscores, since
        // Firebase event names cannot contain spaces: "Low Fare Finder" becomes "Low_Fare_Finder".
        analyticsTracker.logEvent(category.replace(" ", "_"), bundle)
    }

    fun trackEventWithCustomDimens(
        category: String?, action: String?, label: String?,
        customDimensions: HashMap<Int, String>
    ) {
        // Goes to the Universal Analytics tracker rather than Firebase; category and action are
        // set as given, and the label only when non-empty.
        val eventBuilder = EventBuilder()
        eventBuilder
            .setCategory(category)
            .setAction(action)

        if (!TextUtils.isEmpty(label)) {
            eventBuilder.setLabel(label)
        }

        // Each map key is the custom dimension index and each value its text;
        // setCustomLowFarePriceDimension uses index 10.
        for ((key, value) in customDimensions) {
            eventBuilder.setCustomDimension(key, value)
        }

        tracker.send(eventBuilder.build())
    }

    /**
     * Reads the Sojern settings from the CMS on every call; this flag gates both newFlightSearch
     * and confirmationPurchase.
     */
    internal fun shouldLogAnalyticSojernEvent(): Boolean {
        val settings: SojernSettings = Cms.getInstance().get(SojernSettings::class.java)
        return settings.isTrackResultScreenEnabled
    }

    /**
     * Record flight search event
     *
     * @param form
     */
    @JvmStatic
    fun logNewFlightSearch(form: EJAvailabilityForm) {
        // Runs on a fresh thread, so the caller never waits for the network; any exception,
        // including one from an uninitialised service, is logged and not rethrown.
        executeJobAsync(Runnable {
            try {
                if (shouldLogAnalyticSojernEvent()) {
                    // Sends origin and destination IATA codes, the passenger total as a string and
                    // both dates; the return date is null for one-way searches.
                    ejAnalyticsService!!.newFlightSearch(
                        form.route?.originAirport?.iata,
                        form.route?.destinationAirport?.iata,
                        getNumOfPassengers(form).toString(),
                        getDepartureDateFormatted(form),
                        getReturnDateFormatted(form)
                    )
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        })
    }

    fun logAncillaryCheckout(bookingModel: BookingModel?) {
        // A null model, or one whose booking options are not valid, sends nothing.
        if (bookingModel?.bookingOptionsIsValid() != true) {
            return
        }
        // The currency code is taken from the per-bag price of the baggage info.
        val currency = bookingModel.bookingOptions?.baggageInfo?.pricePerBag!!.code
        val checkoutAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        val luggageAmountSessions = bookingModel.luggageSession?.amountSessionList
        // Sends a checkout hit only when some session has unpaid selected bags; sessions with zero
        // are dropped again when the product list is built.
        if (luggageAmountSessions != null &&
            luggageAmountSessions.any { it.quantitySelectedNotPaid != 0 }
        ) {
            logEventToGA(
                currency,
                checkoutAction,
                productListFromLuggageAmountSessionList(
                    luggageAmountSessions
                )
            )
        }
    }

    /**
     * Small and large equipment become separate checkout hits, each sent only when its map has a
     * non-zero count; the fixed weights 20.0 and 32.0 become the variants "20.0kg" and "32.0kg".
     */
    fun logSportsEquipmentCheckoutBookingFlow(bookingModel: BookingModel?) {
        // The currency comes from CurrencyUtil, not from the booking model as in the luggage
        // checkout.
        val currency = CurrencyUtil.currencyCode
        val checkoutAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        val smallSportsEquipment = bookingModel?.bookingOptions?.form?.smallSportEquipment
        if (smallSportsEquipment != null &&
            smallSportsEquipment.values.any { it != 0 }
        ) {
            // If this price is null, productsFromSportsEquipmentList returns an empty list and the
            // hit is still sent with no products.
            val priceOfSmallEquipment =
                bookingModel.bookingOptions?.sportsEquipmentInfo?.smallItemPrice?.amount
            logEventToGA(
                currency, checkoutAction, productsFromSportsEquipmentList(
                    priceOfSmallEquipment, smallSportsEquipment,
                    20.0, "booking"
                )
            )
        }

        val largeSportsEquipment = bookingModel?.bookingOptions?.form?.largeSportEquipment
        if (largeSportsEquipment != null &&
            largeSportsEquipment.values.any { it != 0 }
        ) {
            val priceOfBigEquipment =
                bookingModel.bookingOptions?.sportsEquipmentInfo?.largeItemPrice?.amount
            logEventToGA(
                currency, checkoutAction, productsFromSportsEquipmentList(
                    priceOfBigEquipment, largeSportsEquipment,
                    32.0, "booking"
                )
            )
        }
    }

    /**
     * Logs post-booking equipment with flow type "upsell" only when selectedSportsEquipment is
     * true and a model exists. Unlike the booking flow there is no non-zero check up front, so
     * zero counts are only filtered inside productsFromSportsEquipmentList.
     */
    fun logSportsEquipmentCheckoutPostBooking(
        bookingModel: BookingModel?,
        selectedSportsEquipment: Boolean,
        smallSportsEquipmentList: Map<String, Int>?,
        largeSportsEquipmentList: Map<String, Int>?
    ) {
        val currency = CurrencyUtil.currencyCode
        val checkoutAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        if (selectedSportsEquipment && bookingModel != null) {
            smallSportsEquipmentList?.let {
                val priceOfSmallEquipment =
                    bookingModel.bookingOptions?.sportsEquipmentInfo?.smallItemPrice?.amount
                logEventToGA(
                    currency, checkoutAction, productsFromSportsEquipmentList(
                        priceOfSmallEquipment, it, 20.0,
                        "upsell"
                    )
                )
                // Stores a mutable copy of the logged selection on the form as the post-booking
                // choice; the large map is stored the same way below.
                bookingModel.bookingOptions?.form?.postBookingSmallSportsEquipmentSelection = it.toMutableMap()
            }
            largeSportsEquipmentList?.let {
                val priceOfBigEquipment =
                    bookingModel.bookingOptions?.sportsEquipmentInfo?.largeItemPrice?.amount
                logEventToGA(
                    currency, checkoutAction, productsFromSportsEquipmentList(
                        priceOfBigEquipment, it, 32.0,
                        "upsell"
                    )
                )
                bookingModel.bookingOptions?.form?.postBookingLargeSportsEquipmentSelection = it.toMutableMap()
            }
        }
    }

    /**
     * @param componentSeatAssignments - Returns a list of Seat Bands and Seats selected
     * @param currency - Returns the current reservation currency
     * @param flowType - Returns the current reservation flow type
     */
    @JvmStatic
    fun logSeatsAtCheckout(
        componentSeatAssignments: List<AirComponentSeatAssignment>,
        currency: String, flowType: String
    ) {
        // Unlike the luggage methods, the currency is supplied by the caller, not read from a
        // booking model.
        val checkoutAction = ProductAction(ProductAction.ACTION_CHECKOUT)
        logEventToGA(
            currency, checkoutAction, productsFromSeatSelection(
                componentSeatAssignments,
                flowType
            )
        )
    }

    /**
     * Logging the amount of luggage and it's value
     *
     * Triggered at Purchased state
     * @param bookingModel - BookingModel
     * @param purchasedItems -	A list of all obtained luggage.
     * @param flowType - Returns the current reservation flow type
     */
    @JvmStatic
    fun logAncillaryAtPurchase(
        bookingModel: BookingModel?,
        purchasedItems: List<EJPurchasedItem>,
        flowType: String
    ) {
        // Same guard as logAncillaryCheckout: nothing is sent unless the booking options are
        // valid.
        if (bookingModel?.bookingOptionsIsValid() != true) {
            return
        }

        val purchaseAction = ProductAction(ProductAction.ACTION_PURCHASE)

        // The transaction id is built by concatWithDot from the PNR, "luggage" and the flow type;
        // getPNRId gives a random UUID in place of the PNR when the reservation is not valid.
        getPNRId(bookingModel)?.let {
            purchaseAction.setTransactionId(
                concatWithDot(
                    it, "luggage",
                    flowType
                )
            )
        }

        // The currency is the code of the per-bag baggage price and is converted from a symbol in
        // logEventToGA.
        val currency = bookingModel.bookingOptions?.baggageInfo?.pricePerBag?.code
        logEventToGA(
            currency.toString(),
            purchaseAction,
            productListLuggage(purchasedItems, flowType)
        )
    }

    /**
     * Logging the amount of sport equipment and it's value
     *
     * Triggered at Purchased state
     * @param bookingModel - BookingModel
     * @param sportsEquipment   - Map of all the sport equipment
     * @param flowType          - Returns the current reservation flow type
     * @param weight            - current equipment weight
     * @param price             - current equipment price
     */
    @JvmStatic
    fun logSportsEquipmentAtPurchase(
        bookingModel: BookingModel?,
        sportsEquipment: Map<String, Int>?, flowType: String,
        weight: Double, price: Double
    ) {
        // Same transaction-id pattern as the luggage purchase, with "sports" as the middle part.
        val pnrId = getPNRId(bookingModel)
        val purchaseAction = ProductAction(ProductAction.ACTION_PURCHASE)

        pnrId?.let {
            purchaseAction.setTransactionId(
                concatWithDot(
                    it,
                    "sports", flowType
                )
            )
        }

        // The currency code is read from the small-item price and used for the whole list.
        val equipmentCurrency =
            bookingModel?.bookingOptions?.sportsEquipmentInfo?.smallItemPrice?.code

        logEventToGA(
            equipmentCurrency.toString(),
            purchaseAction, productsFromSportsEquipmentList(
                price, sportsEquipment, weight,
                flowType
            )
        )
    }

    /**
     * Builds one Product per equipment type whose count is non-null and non-zero. For example,
     * {"Bike": 2} with price 45.0, weight 32.0 and flowType "booking" gives one product with
     * quantity 2, price 45.0 and variant "32.0kg"; its id is the lowercased name joined with
     * "sports", followed by ".booking".
     */
    @JvmStatic
    fun productsFromSportsEquipmentList(
        price: Double?,
        sportsEquipment: Map<String, Int>?,
        weight: Double,
        flowType: String
    ): List<Product> {
        val products = mutableListOf<Product>()
        // A null map or a null unit price yields an empty list.
        if (sportsEquipment != null && price != null) {
            for (bagName in sportsEquipment.keys) {
                // A null count passes this check but is then skipped by the let below, so only
                // non-zero counts are added.
                if (sportsEquipment[bagName] == null || sportsEquipment[bagName] != 0) {
                    val productName = concatWithDot(
                        bagName.lowercase(Locale.getDefault()),
                        "sports"
                    )
                    sportsEquipment[bagName]?.let {
                        products.add(
                            createBagProduct(
                                "$productName.$flowType", productName,
                                "sports",
                                it, price, weight
                            )
                        )
                    }
                }
            }
        }

        return products
    }

    /**
     * Logging the amount of seats and it's value
     *
     * Triggered at Purchased state
     * @param componentSeatAssignments - Returns a list of Seat Bands and Seats selected
     * @param currency - Returns the current reservation currency
     * @param pnrId    - booking PNR number
     * @param flowType - Returns the current reservation flow type
     */
    @JvmStatic
    fun logSeatsAtPurchase(
        componentSeatAssignments: List<AirComponentSeatAssignment>?,
        currency: String, pnrId: String, flowType: String
    ) {
        // The transaction id is built from the PNR, "seats" and the flow type, matching the upsell
        // seat purchase.
        val purchaseAction = ProductAction(ProductAction.ACTION_PURCHASE)
        purchaseAction.setTransactionId(
            concatWithDot(
                pnrId, "Seats"
                    .lowercase(Locale.getDefault()), flowType
            )
        )
        logEventToGA(
            currency, purchaseAction, productsFromSeatSelection(
                componentSeatAssignments,
                flowType
            )
        )
    }

    /**
     * Logging the amount of seats and it's value
     *
     * Triggered at Purchased state
     * @param passengerSelectionEntry - Returns a list of selected Seat Bands and Seats
     * @param currency - Returns the current reservation currency
     * @param pnrId    - booking PNR number
     * @param flowType - Returns the current reservation flow type
     */
    @JvmStatic
    fun logSeatsPurchaseUpSell(
        passengerSelectionEntry: List<PassengerSelectionEntry>,
        currency: String,
        pnrId: String,
        flowType: String
    ) {
        val purchaseAction = ProductAction(ProductAction.ACTION_PURCHASE)
        purchaseAction.setTransactionId(
            concatWithDot(
                pnrId, "Seats"
                    .lowercase(Locale.getDefault()), flowType
            )
        )
        logEventToGA(
            currency,
            purchaseAction,
            productsFromSeatSelectionUpSell(passengerSelectionEntry, flowType)
        )
    }

    /**
     * Aggregates upsell seats by band and price. Entries without a seat, or whose seat lacks a
     * number, band or fee, or whose number contains '*', are skipped.
     */
    @JvmStatic
    fun productsFromSeatSelectionUpSell(
        passengerSelectionEntry: List<PassengerSelectionEntry>,
        flowType: String
    ): List<Product> {
        // Each Triple holds the lowercased band, the seat count and the unit price;
        // addUpSeatsTotal mutates this list and returns it.
        var seatsInfo = mutableListOf<Triple<String, Int, Double>>()
        passengerSelectionEntry.forEachIndexed { _, entry ->
            val passengerId = entry.selection?.paxIdx
            entry.seat?.let {
                val seatNumber = it.number
                val seatType = it.seatBand
                val seatPrice = it.fee

                if (seatNumber != null && seatType != null
                    && seatPrice != null && !seatNumber.contains('*')
                ) {
                    seatsInfo = addUpSeatsTotal(
                        seatsInfo, seatType.lowercase(Locale.getDefault()),
                        seatPrice.amount
                    )
                }
            }
        }

        return addSeatsValuesToProduct(seatsInfo, flowType)
    }

    /**
     * Walks every passenger of every component, keeps the seats accepted by
     * isPassengerSeatAssignmentAvailable, and merges them by band and price into one product per
     * pair.
     */
    @JvmStatic
    fun productsFromSeatSelection(
        componentSeatAssignments: List<AirComponentSeatAssignment?>?,
        flowType: String
    ): List<Product> {
        var seatBandsTotal = mutableListOf<Triple<String, Int, Double>>()
        componentSeatAssignments?.forEachIndexed { componentIndex, componentSeatAssignment ->
            val passengerSeatAssignments = componentSeatAssignment?.passengers
            passengerSeatAssignments?.forEachIndexed { passengerIndex, passengerSeatAssignment ->
                if (isPassengerSeatAssignmentAvailable(passengerSeatAssignment)) {
                    // Re-reads the fee through the two indices; it is the same seat as
                    // passengerSeatAssignment, and the availability check has already confirmed
                    // that its fee and band are non-null.
                    val seatPrice =
                        componentSeatAssignments[componentIndex]?.passengers?.get(passengerIndex)?.seat?.fee!!.amount
                    val seatType = passengerSeatAssignment.seat!!.seatBand
                    seatBandsTotal =
                        addUpSeatsTotal(
                            seatBandsTotal, seatType!!.lowercase(Locale.getDefault()),
                            seatPrice
                        )
                }
            }
        }

        return addSeatsValuesToProduct(seatBandsTotal, flowType)
    }

    /**
     * False when the seat is missing, its number is null or empty, its fee or band is null, or its
     * number contains '*'.
     */
    private fun isPassengerSeatAssignmentAvailable(passengerSeatAssignment: PassengerSeatAssignment): Boolean {
        val seat = passengerSeatAssignment.seat ?: return false

        val seatNumber = seat.number
        if (seatNumber.isNullOrEmpty()) {
            return false
        }

        val seatPrice = seat.fee
        val seatType = seat.seatBand
        return seatPrice != null && seatType != null && !seatNumber.contains('*')
    }

    /**
     * Merges a seat into the running totals. An entry with the same band and exactly equal price
     * has its count raised by one; otherwise a new entry with count 1 is added. For example,
     * "standard" seats at 10.0, 10.0 and 12.0 give ("standard",2,10.0) and ("standard",1,12.0).
     */
    private fun addUpSeatsTotal(
        seatBandsTotal: MutableList<Triple<String, Int, Double>>,
        seatBand: String,
        seatPrice: Double
    ): MutableList<Triple<String, Int, Double>> {
        val seatBandToUpdate =
            seatBandsTotal.firstOrNull { it.first == seatBand && it.third == seatPrice }

        if (seatBandToUpdate != null) {
            val seatCounter = seatBandToUpdate.second.plus(1)

            // Triple is immutable, so the matched entry is replaced at its own index by a new
            // Triple with the higher count.
            seatBandsTotal.replaceAt(
                seatBandsTotal.indexOf(seatBandToUpdate),
                Triple(seatBand, seatCounter, seatPrice)
            )
        } else {
            seatBandsTotal.add(Triple(seatBand, 1, seatPrice))
        }

        return seatBandsTotal
    }

    /**
     * Each aggregate becomes a Product whose id is band plus "." plus flow type, with category
     * "Seats", its count as quantity and its unit price; seats get no weight variant.
     */
    private fun addSeatsValuesToProduct(
        seatsTotal: List<Triple<String, Int, Double>>,
        flowType: String
    ): List<Product> {
        val products = mutableListOf<Product>()
        seatsTotal.forEach {
            val seatBand = it.first
            val quantity = it.second
            val seatCategory = "Seats"
            val seatPrice = it.third
            products.add(
                createSeatProduct(
                    "$seatBand.$flowType", seatBand, seatCategory,
                    quantity, seatPrice
                )
            )
        }

        return products
    }

    /**
     * Returns the reservation's PNR locator when the reservation is valid, otherwise a new random
     * UUID so that the purchase still has a transaction id; it is null only if the locator chain
     * is null for a valid reservation.
     */
    private fun getPNRId(bookingModel: BookingModel?): String? =
        if (bookingModel?.isReservationValid == true) {
            bookingModel.reservationDetails?.reservation?.reservation?.pnr?.locator
        } else {
            UUID.randomUUID().toString()
        }

    /**
     * Skips sessions with nothing unpaid. Here the id equals the name and has no flow-type suffix;
     * the price is the unit price across all legs and the variant is the per-bag weight.
     */
    private fun productListFromLuggageAmountSessionList(
        luggageAmountSessions: List<LuggageAmountSession>
    ): List<Product> {
        val products = mutableListOf<Product>()
        luggageAmountSessions.forEach {
            if (it.quantitySelectedNotPaid == 0) {
                return@forEach
            }
            val productName = concatWithDot(
                it.type.name.lowercase(Locale.getDefault()), "luggage"
            )
            products.add(
                createBagProduct(
                    productName, productName, "luggage",
                    it.quantitySelectedNotPaid, it.priceUnitForAllLegs, it.weightUnitBag
                )
            )
        }
        return products
    }

    /**
     * Builds purchase products from bought items and skips items without a price.
     */
    private fun productListLuggage(
        purchasedItems: List<EJPurchasedItem>,
        flowType: String
    ): List<Product> {
        val products = mutableListOf<Product>()
        purchasedItems.forEach {
            // Positional destructuring: the second to fifth components are taken as name,
            // quantity, weight and price, so reordering EJPurchasedItem's properties would change
            // what is logged.
            val (_, bagName, quantityBag, weightBag, currency) = it
            if (null != currency) {
                val productName = concatWithDot(
                    bagName.lowercase(Locale.getDefault()),
                    "luggage"
                )
                products.add(
                    createBagProduct(
                        "$productName.$flowType", productName,
                        "luggage", quantityBag, currency.amount, weightBag
                    )
                )
            }
        }
        return products
    }

    /**
     * The variant is the weight followed by "kg" using the Double's string form, so 23.0 becomes
     * "23.0kg".
     */
    private fun createBagProduct(
        productId: String, productName: String,
        productCategory: String, productQuantity: Int, currentPrice: Double,
        productTariffClass: Double
    ) =
        Product()
            .setId(productId)
            .setName(productName)
            .setCategory(productCategory)
            .setQuantity(productQuantity)
            .setPrice(currentPrice)
            .setVariant(
                String.format(
                    "%skg", productTariffClass
                )
            )

    /**
     * Same as createBagProduct but without a variant, since seats carry no weight.
     */
    private fun createSeatProduct(
        productId: String, productName: String,
        productCategory: String, productQuantity: Int, currentPrice: Double
    ) =
        Product()
            .setId(productId)
            .setName(productName)
            .setCategory(productCategory)
            .setQuantity(productQuantity)
            .setPrice(currentPrice)

    /**
     * Returns the value of the pricing row marked TOTAL; the result is null when the rows list is
     * missing or has no TOTAL row.
     */
    @JvmStatic
    fun extractTotalPriceFrom(bookingModel: BookingModel): Currency? {
        return if (isReservationPricingCorrect(bookingModel)) {
            bookingModel.reservationDetails?.reservation?.pricing?.total?.rows?.find {
                it.metaData == PricingTableRowMeta.TOTAL
            }?.value
        } else {
            null
        }
    }

    /**
     * Checks only that the total rows list exists, not that it contains a TOTAL row.
     */
    @JvmStatic
    fun isReservationPricingCorrect(bookingModel: BookingModel?) =
        bookingModel?.reservationDetails?.reservation?.pricing?.total?.rows != null

    /**
     * Record confirmation page event
     *
     * @param bookingModel
     */
    fun logConfirmationPurchase(bookingModel: BookingModel?) {
        // Leaves without sending when the search form or the total price is missing; these values
        // are captured here, before the background thread starts.
        val form = bookingModel?.searchCriteria?.form ?: return
        val reasonForTravel = bookingModel.reasonForTravel
        val totalPrice = extractTotalPriceFrom(bookingModel) ?: return

        executeJobAsync(Runnable {
            try {
                // Unlike logNewFlightSearch, this checks the service for null first, so a call
                // before init sends nothing.
                if (shouldLogAnalyticSojernEvent() && ejAnalyticsService != null) {
                    ejAnalyticsService!!.confirmationPurchase(
                        form.route?.originAirport?.iata,
                        form.route?.destinationAirport?.iata,
                        getNumOfPassengers(form).toString(),
                        getDepartureDateFormatted(form),
                        getReturnDateFormatted(form),
                        reasonForTravel,
                        totalPrice.amount.toString(),
                        CurrencyUtil.getCurrencyCodeFromSymbolForAnalytics(totalPrice.code)
                    )
                }
            } catch (e: Exception) {
                Logger.logException(e)
            }
        })
    }

    private fun executeJobAsync(job: Runnable) {
        // Starts a new unpooled thread for every job, so concurrent calls run with no set order
        // between them.
        Thread(job).start()
    }

    /**
     * Get total number of passengers for booking
     *
     * @param form
     * @return
     */
    @JvmStatic
    fun getNumOfPassengers(form: EJAvailabilityForm?): Int {
        return if (form != null) {
            // The sum of adults, both child bands and infants; a null form counts as 0.
            form.numAdults + form.numChildrenBandA + form.numChildrenBandB + form.numInfants
        } else 0
    }

    /**
     * Get formatted date in yyyy-MM-dd format
     */
    @JvmStatic
    fun getDepartureDateFormatted(form: EJAvailabilityForm?): String {
        // A null form gives an empty string; otherwise the departure date is formatted as
        // yyyy-MM-dd.
        return if (form != null) {
            val departureDate = form.departureDate
            (if (departureDate != null) EJDateFormatUtils.format(departureDate, "yyyy-MM-dd") else null).toString()
        } else {
            ""
        }
    }

    /**
     * Get formatted date in yyyy-MM-dd format
     */
    @JvmStatic
    fun getReturnDateFormatted(form: EJAvailabilityForm?): String? {
        val returnDate = form?.returnDate
        // Null unless the form is a return trip with a return date, so a one-way search sends no
        // return date even when one is held.
        return if (form != null && returnDate != null && form.returnTrip) {
            EJDateFormatUtils.format(returnDate, "yyyy-MM-dd")
        } else {
            null
        }
    }

    @JvmStatic
    fun logEventBookingPaymentGA(eventProduct: EventProduct, productAction: ProductAction) {
        val builder = EventBuilder()
        builder.setProductAction(productAction)
            .addProduct(
                Product().setId(eventProduct.skuId).setName(eventProduct.productCategory)
                    .setPrice(eventProduct.productPrice).setQuantity(SINGLE_BOOKING_QUANTITY)
            )
        productAction.setTransactionId(eventProduct.transactionId)
            .setTransactionRevenue(eventProduct.productPrice)
        // The "&cu" currency is set on the shared tracker, so it also applies to later hits from
        // this tracker until it is set again.
        tracker["&cu"] = CurrencyUtil.getCurrencyCodeFromSymbolForAnalytics(
            eventProduct.currencySymbol
        )
        tracker.send(builder.build())
    }

    /**
     * Adds every product, even from an empty list, to one event hit with the given action. The
     * currency symbol is converted to a code first.
     */
    private fun logEventToGA(
        currencySymbol: String,
        productAction: ProductAction?,
        products: List<Product?>
    ) {
        val builder = EventBuilder()
        builder.setProductAction(productAction)
        for (product in products) {
            builder.addProduct(product)
        }
        tracker["&cu"] = CurrencyUtil.getCurrencyCodeFromSymbolForAnalytics(currencySymbol)
        tracker.send(builder.build())
    }

    @JvmStatic
    fun setCustomLowFarePriceDimension(
        selectedDatesQuantity: Int, isLowestOutbound: Boolean?,
        isLowestReturn: Boolean?
    ) {
        // A single selected date is labelled one-way and uses only the outbound flag; any other
        // count is labelled return and uses both flags.
        val customDimensionString =
            if (selectedDatesQuantity == 1) { // One way selected date
                "One Way - " + EJAnalyticsTrackerHelper
                    .getLowFareTypeForFlights(isLowestOutbound)
            } else { // Return selected dates
                "Return - " +
                        EJAnalyticsTrackerHelper.getLowFareTypeForFlights(isLowestOutbound, isLowestReturn)
            }

        // The label is sent as custom dimension index 10.
        val customDimensions = hashMapOf(10 to customDimensionString)

        // Sent through trackEventWithCustomDimens, so it goes to the Universal Analytics tracker,
        // not to Firebase.
        trackEventWithCustomDimens(
            "Low Fare Finder",
            "Calendar",
            "Price search",
            customDimensions
        )
    }
}
