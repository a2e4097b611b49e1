/*
 * Gathers the prices, flags and labels of a rental basket summary from two sources: a saved
 * Booking handed to setup, and the live SessionData injected at construction. Most getters prefer
 * the booking's value, fall back to the session's, then to a fixed default such as 0.0, false or
 * "EUR", so before setup runs every answer comes from the session alone. The session's insurance,
 * rental item and extras are captured once when the object is built, while other session reads
 * happen on each call. Cash deductions from special offers, pay-later timing and loyalty points
 * are derived here from those same sources.
 */
package garnofen.core.ui.modules.basketSummary.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.bookings.helpers.BookingHelper
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.safeDouble
import garnofen.external.GarnofenSDK
import javax.inject.Inject
import javax.inject.Named

class PaymentSummaryInteractor @Inject constructor(
    private val sessionData: SessionData?,
    @GarnofenSDK.Type.TypeEnum @Named("EngineType") private val engineType: String,
    private val ctSettings: CTSettings
) {

    /**
     * These booking fields stay null until setup is called, and a null here is what routes each
     * getter to its session fallback.
     */
    private var costings: CostingsInfo? = null
    private var extras: List<Extra>? = null
    private var fees: List<Fee>? = null
    private var insuranceDetails: InsuranceDetails? = null
    private var locationInfo: LocationInfo? = null
    private var offers: List<SpecialOfferData>? = null
    private var userDetails: UserDetails? = null
    private var vehicle: VehicleSpecs? = null
    private var vendor: VendorInfo? = null
    /**
     * Read once at construction, so these fields keep the objects the session returned then, while
     * methods that call sessionData directly see its current state.
     */
    private var sessionInsurance: Insurance? = sessionData?.insurance()
    private var sessionCar: AvailabilityItem? = sessionData?.transport()?.rentalItem()
    private val sessionExtras: Extras? = sessionData?.extras()

    val currency: String
        get() {
            return costings?.chargeCurrency ?: sessionData?.settings()?.currency ?: "EUR"
        }

    val customerCurrencyCode: String
        get() {
            return costings?.customerCurrency ?: sessionData?.settings()?.currency ?: "EUR"
        }

    /**
     * With zero excess chosen and no booking, the session car price is reduced by the zero excess
     * bundle, e.g. 300.0 car hire minus 40.0 bundle gives 260.0.
     */
    val summaryCarHirePrice: Double
        get() {
            return if (hasSelectedZeroExcess()) {
                costings?.rentalPrice ?: zeroExcessCarHirePrice()
            } else {
                // Here the booking's rental price comes before the session car price, as in the
                // other getters.
                costings?.rentalPrice ?: sessionCar?.carHirePrice()
            } ?: 0.0
        }
    val insuranceAmount: Double
        get() {
            return insuranceDetails?.insuranceAmount ?: sessionInsurance?.amount ?: 0.0
        }
    val totalPrice: Double
        get() {
            val d = costings?.totalPrice ?: 0.0
            return checkForPrimeDiscount(d)
        }
    /**
     * The cash deduction is applied only to the booking's paid amount; the session's now price is
     * returned as it is.
     */
    val payNowPrice: Double
        get() {
            return costings?.totalPaid?.toDouble()?.let { checkForPrimeDiscount(it) }
                ?: sessionCar?.nowPrice
                ?: 0.0
        }
    val payLaterPrice: Double
        get() {
            return costings?.payLaterPrice ?: 0.0
        }
    val deskPrice: Double
        get() {
            return costings?.outstandingAmount ?: sessionCar?.deskPrice ?: 0.0
        }

    /**
     * Subtracts the offer's cash amount only when the setting allows it, the amount is non-zero
     * and the price is positive, e.g. 120.0 with a 15.0 cash offer gives 105.0, while 0.0 stays
     * 0.0.
     */
    private fun checkForPrimeDiscount(d: Double): Double {
        return if (ctSettings.isCTCashDeductionEnabled()) {
            val cashDiscount = cashDiscount()?.second ?: 0.0
            if (cashDiscount == 0.0 || d <= 0) d else d - cashDiscount
        } else {
            d
        }
    }

    /**
     * A booking fee list that is present but has no positive included fees yields an empty list;
     * the session vehicle charges are used only when the booking has no fee list at all.
     */
    val vehicleCharges: List<Fee>
        get() {
            val vCharges = sessionCar?.rentalRate?.vehicleCharges
            return fees?.filter { it.amount.safeDouble() > 0 && it.includedInRate }
                ?: BookingHelper.vehicleChargesToFees(vCharges)
        }

    fun getTotalSummaryPrice(deskTotal: Double, payNowTotal: Double?): Double {
        return deskTotal + payNowTotal.safeDouble()
    }

    val planCostInsuranceCode: String?
        get() {
            return insuranceDetails?.insuranceCode ?: sessionInsurance?.planCostCurrencyCode
        }

    /**
     * The percentage label always comes from the session car, while the amount prefers the
     * booking's "generic_discount" offer; a pair is returned only when the label is non-empty and
     * an amount was found.
     */
    val discount: Pair<String, Double>?
        get() {
            val discountPercentage = sessionCar?.specialOfferPercentOff
            val discountPrice =
                offers?.firstOrNull { it.type == "generic_discount" }?.discountAmount?.toDoubleOrNull()
                    ?: sessionCar?.specialOfferDiscount
            return discountPercentage
                .takeIf { it.isNullOrEmpty().not() && discountPrice != null }
                ?.let { Pair(it, discountPrice!!) }
        }

    fun extrasObservable(): MutableLiveData<List<Extra>>? = sessionData?.extras()?.providerLiveData

    fun availabilityItem(): AvailabilityItem? = sessionData?.transport()?.rentalItem()

    fun isGooglePayEnabled(): Boolean {
        return ctSettings.findPartner()?.enableGooglePay ?: false
    }

    fun hasIncludedForFree(extra: Extra) = extra.isIncludedInRate && extra.quantity == 1

    fun hasNoExtraIncluded(extra: Extra) = extra.isIncludedInRate.not() && extra.quantity > 0

    fun hasAddedExtraWithIncluded(extra: Extra) = extra.isIncludedInRate && extra.quantity > 1

    /**
     * Pre-pay extras also need a positive price, while post-pay extras below are kept at any price
     * once their quantity is above zero.
     */
    fun prePayExtras(): List<Extra>? =
        (this.extras ?: sessionExtras?.providerLiveData?.value)
            ?.filter { it.quantity > 0 && it.isPrePayExtra && it.price > 0 }

    fun postPayExtras(): List<Extra>? =
        (this.extras ?: sessionExtras?.providerLiveData?.value)
            ?.filter { it.quantity > 0 && it.isPrePayExtra.not() }

    /**
     * Must run before the getters for them to reflect this booking; calling it again replaces
     * every booking field.
     */
    fun setup(booking: Booking) {
        insuranceDetails = booking.insuranceDetails
        vehicle = booking.vehicleSpecs
        costings = booking.costingsInfo
        vendor = booking.vendorInfo
        userDetails = booking.userDetails
        locationInfo = booking.locationInfo
        extras = booking.extraCharges
        fees = booking.feesList
        offers = booking.offers
    }

    /**
     * When the booking has a membership id its blankness decides; only a null id falls back to the
     * session passenger's id being non-empty.
     */
    fun hasMembershipId() =
        userDetails?.userCustLoyaltyMembershipId?.isNotBlank() ?: sessionData?.passenger()?.custLoyaltyMembershipId.isNullOrEmpty()
            .not()

    fun isInpathFlow(): Boolean {
        return "IN_PATH" == engineType
    }

    fun isPayLater(): Boolean {
        return sessionData?.rentalCore()?.payLaterOptionSelected == PaymentOptions.PAY_LATER ||
                costings?.isPayLater == true
    }

    fun isPrePaidExtrasEnabled(): Boolean {
        return ctSettings.configs.enablePrePaidExtras
    }

    fun paymentOptionObservable(): LiveData<PaymentOptions?>? = sessionData?.rentalCore()?.paymentOptionsObservable

    /**
     * A booking pay-later date is returned as soon as it parses; otherwise the session pickup time
     * is moved back by the configured number of days, zero when unset.
     */
    fun payLaterDate(): String {
        costings?.payLaterDate
            ?.let { DateTimeUtils.toLocalDate(it) }
            ?.let { return DateTimeUtils.formatDate(it) }
        val date = sessionData?.rentalCore()?.pickupDateTime?.let { DateTimeUtils.toLocalDateTime(it) }
        val daysToDeduct = sessionData?.rentalCore()?.payLaterQtyDaysToDeduct ?: 0L
        return DateTimeUtils.deductDaysAndFormat(date, daysToDeduct)

    }

    /**
     * Yields null when the session has no loyalty or the points text is null or blank, so callers
     * can hide the row.
     */
    fun loyaltyValues(isDarkTheme: Boolean): Pair<String, String>? {
        return sessionData?.loyalty()?.let { loyalty ->
            pointsEarned(loyalty)
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    Pair(loyalty.icon(isDarkTheme), it)
                }
        }
    }

    fun insurance() = insuranceDetails ?: sessionData?.insurance()
    fun selectedInsurance() = insuranceDetails ?: sessionData?.insurance()

    fun insuranceCheckedObservable() = sessionInsurance?.insuranceObservable

    /**
     * Unlike the insuranceAmount property, this returns 0.0 whenever insurance is not selected,
     * and reads the session insurance afresh instead of the captured one.
     */
    fun insuranceAmount(): Double {
        return if (hasSelectedInsurance()) {
            insuranceDetails?.insuranceAmount
                ?: sessionData?.insurance()?.amount
                ?: 0.0
        } else 0.0
    }

    private fun isAxa(): Boolean {
        return (sessionData?.insurance()?.companyShortName == "AXA")
    }

    /**
     * With a booking, post-paid means nothing paid, something outstanding and not pay-later, e.g.
     * totalPaid 0.0 with outstandingAmount 250.0 and isPayLater false gives true.
     */
    fun isPostPaid(): Boolean {
        return costings?.let { costings ->
            val hasZeroPaid = 0.0 == costings.totalPaid
            val hasPayLater = 0.0 < costings.outstandingAmount.safeDouble()
            hasZeroPaid && hasPayLater && costings.isPayLater != true
        } ?: (sessionCar?.isPostPaid() ?: false)
    }

    /**
     * A non-null booking membership id decides alone, even when blank; only without one is the
     * session loyalty asked, using the car's loyalty extension.
     */
    fun hasLoyalty(): Boolean {
        val membershipId = userDetails?.userCustLoyaltyMembershipId
        return if (membershipId != null) {
            membershipId.isNotBlank()
        } else {
            sessionData?.loyalty()?.run {
                isEnabled(sessionCar?.extensions?.loyalty)
            } ?: false
        }
    }

    fun hasSelectedInsurance() = insuranceDetails?.insuranceChecked ?: sessionInsurance?.insuranceObservable?.value ?: false

    /**
     * The duty message is shown only for an AXA plan that is also selected.
     */
    fun axaDutyMessage(): String? =
        if (isAxa().and(hasSelectedInsurance())) {
            sessionData?.insurance()?.axaDutyMessage()
        } else null

    /**
     * Without a booking, both the session's zero excess checkbox and a zero excess car type are
     * required.
     */
    fun hasSelectedZeroExcess(): Boolean {
        return insuranceDetails?.isZeroExcessInsurance
            ?: (sessionInsurance?.zeroExcessCheckedObservable?.value == true &&
                    sessionData?.transport()?.carType() == "ZERO_EXCESS_CAR")
    }

    fun zeroExcessBundlePrice(): Double? = sessionData?.transport()?.zeroExcessTotalPrice

    fun zeroExcessCarHirePrice() = sessionCar?.let {
        it.carHirePrice()?.minus(sessionData?.transport()?.zeroExcessTotalPrice ?: 0.0)
    }

    /**
     * Booking offers are used as they are, while session offers are converted first; a missing
     * description becomes an empty string and an unparsable amount 0.0, which the price checks
     * above treat as no deduction.
     */
    fun cashDiscount(): Pair<String, Double>? {
        return (offers ?: sessionCar?.specialOffers()?.let { SpecialOfferHelper.responseToVO(it) })
            ?.let { SpecialOfferHelper.garnofenCash(it) }
            ?.run {
                Pair(description.orEmpty(), discountAmount?.toDoubleOrNull() ?: 0.0)
            }
    }

    private fun pointsEarned(loyalty: Loyalty): String? {
        // The availability loyalty, when present, takes precedence over the booking's points
        sessionCar?.extensions?.loyalty?.let {
            return loyalty.redeemValueFromOTA(it)
        }
        return getCustomerPointsEarnedFromBooking(loyalty)
    }

    fun zeroExcessObservable() = sessionInsurance?.zeroExcessCheckedObservable

    private fun getCustomerPointsEarnedFromBooking(loyalty: Loyalty): String? {
        val pointsEarned = userDetails?.userCustLoyaltyPointsEarned

        // The stored points must be a whole number, since toInt throws NumberFormatException on
        // any other text; a blank unit gives null instead of a bare number.
        if (pointsEarned.isNullOrBlank().not()) {
            pointsEarned?.let {
                val pointsUnit = loyalty.getUnits(it.toInt())
                return if (pointsUnit.isNullOrBlank().not()) {
                    "${pointsEarned} $pointsUnit"
                } else null
            }
        }
        return null
    }

}

/* The basket's flow questions as properties, read as the basket summary's view model reads them. */

val PaymentSummaryInteractor.isInpathFlow: Boolean get() = isInpathFlow()

/**
 * Each read calls through to the method, so the answer follows the current session option and any
 * booking passed to setup.
 */
val PaymentSummaryInteractor.isPayLater: Boolean get() = isPayLater()

val PaymentSummaryInteractor.isPrePaidExtrasEnabled: Boolean get() = isPrePaidExtrasEnabled()

val PaymentSummaryInteractor.isPostPaid: Boolean get() = isPostPaid()
