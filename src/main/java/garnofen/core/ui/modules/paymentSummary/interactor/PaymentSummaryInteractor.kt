/*
 * Answers the payment summary's questions about price, currency, extras, insurance, discount and
 * loyalty from one of two sources. After setup copies an existing Booking's sections into nullable
 * fields, each getter prefers those values. Without them, a getter falls back to the session's
 * insurance, rental item and extras, some captured at construction and some read on each call.
 * Many getters chain Elvis operators, so a missing booking value drops to the session value and
 * then to a default such as 0.0 or "EUR". parseBooking turns JSON into a Booking that can then be
 * passed to setup.
 */
package garnofen.core.ui.modules.paymentSummary.interactor

import androidx.lifecycle.MutableLiveData
import garnofen.core.data.helpers.BookingHelper
import garnofen.core.data.helpers.GsonHelper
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
import garnofen.core.engine.GarnofenSDK
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.utils.CTSettings
import garnofen.core.utils.safeDouble
import garnofen.core.utils.tagging.Tagging
import javax.inject.Inject
import javax.inject.Named

class PaymentSummaryInteractor @Inject constructor(
        private val sessionData: SessionData,
        private val tagging: Tagging,
        @GarnofenSDK.Type.TypeEnum
        @Named("EngineType")
        private val engineType: String,
        private val ctSettings: CTSettings
) {
    /**
     * Booking sections stay null until setup copies them in, and a null section sends its getters
     * to the session.
     */
    private var costings: CostingsInfo? = null
    private var insuranceDetails: InsuranceDetails? = null
    private var vehicle: VehicleSpecs? = null
    private var vendor: VendorInfo? = null
    private var userDetails: UserDetails? = null
    private var locationInfo: LocationInfo? = null
    private var extras: List<Extra>? = null
    private var fees: List<Fee>? = null
    private var offers: List<SpecialOfferData>? = null

    /**
     * These are captured once at construction, whereas availabilityItem, insurance,
     * insuranceAmount and the zero excess prices read sessionData on every call.
     */
    private var sessionInsurance: Insurance = sessionData.insurance()
    private var sessionCar: AvailabilityItem? = sessionData.transport().rentalItem()
    private val sessionExtras: Extras = sessionData.extras()

    fun isInpathFlow() = ("IN_PATH" == engineType)

    fun availabilityItem(): AvailabilityItem {
        return sessionData.transport().rentalItem()
    }

    fun getTotalPrice(): Double? {
        return costings?.totalPrice
    }

    fun insuranceCheckedObservable(): MutableLiveData<Boolean> {
        return sessionInsurance.insuranceObservable
    }

    // Booking's insurance selection, else the user's current one
    fun hasSelectedInsurance(): Boolean {
        return insuranceDetails?.insuranceChecked ?: sessionInsurance.insuranceObservable.value == true
    }

    fun getCurrency(): String? {
        // The chain runs from the booking's charge currency to the currency code of the first
        // session fee, then to "EUR", so the result is never null despite the String? type.
        return costings?.chargeCurrency?: sessionCar?.fees?.feesList?.firstOrNull()?.currencyCode ?: "EUR"
    }

    fun getCustomerCurrencyCode(): String? {
        return costings?.customerCurrency ?: sessionInsurance.planCostCurrencyCode ?: "EUR"
    }

    fun isPrePaidExtrasEnabled(): Boolean {
        return ctSettings.configs.enablePrePaidExtras
    }

    fun prePayExtras(): List<Extra>? {
        // Booking extras win over the session list. Prepaid extras need a positive quantity and
        // price, but postPayExtras has no price check, so a zero-priced prepaid extra with a
        // quantity appears in neither list.
        return (extras ?: sessionExtras.providerLiveData.value)?.filter { it.quantity > 0 && it.isPrePayExtra && it.price > 0.0 }
    }

    fun postPayExtras(): List<Extra>? {
        return (extras ?: sessionExtras.providerLiveData.value)?.filter { it.quantity > 0 && !it.isPrePayExtra }
    }

    fun hasExtras(): Boolean {
        // An empty booking list counts as no extras and does not fall back to the session list.
        return (extras ?: sessionExtras.providerLiveData.value)?.let { it.isNotEmpty() } ?: false
    }

    /**
     * The three checks split extras by isIncludedInRate and quantity. For example, included with
     * quantity 1 is free, included with quantity 3 adds more to the included one, and not included
     * with quantity 2 is charged.
     */
    fun hasNoExtraIncluded(extra: Extra): Boolean {
        return !extra.isIncludedInRate && extra.quantity > 0
    }

    fun hasIncludedForFree(extra: Extra): Boolean {
        return extra.isIncludedInRate && extra.quantity == 1
    }

    fun hasAddedExtraWithIncluded(extra: Extra): Boolean {
        return extra.isIncludedInRate && extra.quantity > 1
    }

    /**
     * This reads sessionData.extras() afresh instead of the sessionExtras captured at
     * construction.
     */
    fun extrasObservable(): MutableLiveData<List<Extra>?> {
        return sessionData.extras().providerLiveData
    }

    fun getVehicleCharges(): List<Fee> {
        val rentalRate = sessionCar?.rentalRate
        // A booking fee counts only when safeDouble of its amount is above zero and it is included
        // in the rate. Without booking fees, the session rental rate's vehicle charges are
        // converted instead.
        val vehicleCharges = fees?.filter { it.amount.safeDouble() > 0.0 && it.includedInRate } ?: BookingHelper.vehicleChargesToFees(rentalRate?.vehicleCharges)

        return vehicleCharges
    }

    fun getPayNowPrice(): Double? {
        // The booking's paid amount comes first, then the session's now price, then 0.0;
        // getDeskPrice follows the same order with the outstanding amount and desk price.
        return costings?.totalPaid
                ?: sessionCar?.nowPrice
                ?: 0.0
    }

    fun getDeskPrice(): Double? {
        return costings?.outstandingAmount ?: sessionCar?.deskPrice ?: 0.0
    }

    /**
     * With booking costings, this is true only when nothing was paid and the outstanding amount is
     * above zero.
     */
    fun isPostPaid(): Boolean = costings?.let { 0.0 == it.totalPaid && 0.0 < it.outstandingAmount.safeDouble() }
            ?: sessionCar?.isPostPaid() ?: false

    /**
     * Example: a desk total of 120.0 and a pay-now total of 30.0 give 150.0.
     */
    fun getTotalSummaryPrice(deskTotal: Double, payNowTotal: Double?): Double {
        return deskTotal.plus(payNowTotal.safeDouble())
    }

    //Discount and insurance methods
    fun getDiscount(): Pair<String?, Double?>? {
        // A pair comes back only when the session's percent-off text is non-empty and a discount
        // amount exists. The amount comes from the booking's "generic_discount" offer if it
        // parses, else from the session's special offer discount, while the label always comes
        // from the session car.
        var discount: Pair<String?, Double?>? = null
        val discountAmount = offers?.find { it.type == "generic_discount" }?.discountAmount?.toDoubleOrNull()
                ?: sessionCar?.specialOfferDiscount
        val garnofenCashAmount = sessionCar?.specialOfferPercentOff
        if (!garnofenCashAmount.isNullOrEmpty() && discountAmount != null) {
            discount = Pair(garnofenCashAmount, discountAmount)
        }
        return discount
    }

    fun cashDiscount(): Pair<String?, Double?> {
        // Booking offers are used directly; without them, the session's special offers are
        // converted before the cash offer is picked, and no offer gives ("", 0.0).
        val cashObject = (offers
                ?: sessionCar?.specialOffers()?.let { SpecialOfferHelper.responseToVO(it) })?.let { SpecialOfferHelper.garnofenCash(it) }
        val title = cashObject?.description ?: ""
        val price = cashObject?.discountAmount?.toDoubleOrNull() ?: 0.0

        return Pair(title, price)
    }

    fun getSummaryCarHirePrice(): Double? {
        // With zero excess, a missing booking rental price becomes the session car hire price
        // minus the zero excess total; for example, 300.0 minus 45.0 gives 255.0.
        if (hasSelectedZeroExcess()) {
            var price = costings?.rentalPrice
            if(price == null)
                price = zeroExcessCarHirePrice()
            return price
        }
        return costings?.rentalPrice ?: sessionCar?.carHirePrice()
    }

    fun arePricesPreCalculated(): Boolean {
        return this.costings != null
    }

    fun getInsuranceAmount(): Double {
        return insuranceDetails?.insuranceAmount ?: sessionInsurance.amount
    }

    /**
     * insurance and selectedInsurance return the same object, typed Any because it is either the
     * booking's InsuranceDetails or the session Insurance, so callers must check the type.
     */
    fun insurance(): Any {
        return this.insuranceDetails ?: sessionData.insurance()
    }

    fun insuranceAmount(): Double {
        // This matches getInsuranceAmount but reads the session insurance afresh instead of the
        // instance captured at construction.
        return this.insuranceDetails?.insuranceAmount ?: sessionData.insurance().amount
    }

    fun getPlanCostInsuranceCode(): String? {
        return this.insuranceDetails?.insuranceCode ?: sessionInsurance.planCostCurrencyCode
    }

    fun selectedInsurance(): Any {
        return this.insuranceDetails ?: sessionData.insurance()
    }

    fun hasSelectedZeroExcess(): Boolean {
        // When the booking gives a flag, that flag alone decides. Otherwise the session zero
        // excess checkbox must be true and the transport car type must equal "ZERO_EXCESS_CAR".
        return this.insuranceDetails?.isZeroExcessInsurance ?: (sessionInsurance.zeroExcessCheckedObservable.value == true &&
                sessionData.transport().carType() == "ZERO_EXCESS_CAR")
    }

    fun zeroExcessBundlePrice():Double? {
        return sessionData.transport().zeroExcessTotalPrice
    }

    fun zeroExcessCarHirePrice(): Double? {
        // The result is null when sessionCar or its car hire price is null.
        return sessionCar?.carHirePrice()?.minus(sessionData.transport().zeroExcessTotalPrice)
    }

    fun zeroExcessObservable(): MutableLiveData<Boolean> {
        return sessionInsurance.zeroExcessCheckedObservable
    }


    /**
     * A booking's membership id decides through isNotBlank; without one, the session loyalty
     * config is asked about the car's loyalty extension.
     */
    fun hasLoyalty() = userDetails?.userCustLoyaltyMembershipId?.isNotBlank()
            ?: sessionData.loyalty().isEnabled(sessionCar?.extensions?.loyalty)

    fun hasMembershipId(): Boolean {
        // The booking id must be non-blank, but the session passenger id only has to be non-empty,
        // so a whitespace-only session id counts as present.
        return userDetails?.userCustLoyaltyMembershipId?.let { it.isNotBlank() }
            ?: !sessionData.passenger().custLoyaltyMembershipId.isNullOrEmpty()
    }

    fun loyaltyValues(isDarkTheme: Boolean): Pair<String?, String?> {
        val loyalty = sessionData.loyalty()
        // This always reads the session loyalty and car, even after setup with a booking.
        return Pair(loyalty.icon(isDarkTheme), loyalty.redeemValue(sessionCar?.extensions?.loyalty))
    }

    /**
     * Sets up the interactor with the details of an existing booking
     */
    fun setup(booking: Booking) {
        // Every field is overwritten, so a later call replaces the earlier booking entirely, and
        // any null section brings back the session fallback for its getters.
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

    fun tagScreen(name: String, detail: String) {
        tagging.tagScreen(name, detail)
    }

    fun parseBooking(bookingJSON: String): Booking {
        return GsonHelper.getGson().fromJson(bookingJSON, Booking::class.java)
    }

}
