package garnofen.core.data.scope.transport.availability_item

import garnofen.api.common.Enumerable
import garnofen.api.common.tryParseDouble
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Deposit
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.RentalRate
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.data.helpers.DaysUnitHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Reference
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DiscountChipMechanicType
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver

import java.io.Serializable
import java.util.GregorianCalendar

/**
 * One offer of the results list: a supplier's car with its rate, extras, fees, terms and special
 * offers, read from one VehAvail of the availability response and its vendor's info.
 *
 * Its view type is PINNED when its reference is the pinned vehicle's, RECOMMENDED when the response
 * flags it preferred and the supplier is one the SDK's config knows, DEFAULT otherwise.
 */
class AvailabilityItem(
    val vendor: Vendor?,
    vehicle: VehAvail?,
    info: garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info?,
    pinnedVehicle: String? = null,
    toggle: CTSettings? = null
) : VehicleType, Serializable {

    val data: VehAvail? = vehicle

    private val core = vehicle?.vehAvailCore

    val infoWrapper: Info? = info?.let { Info(it) }

    val vehicle: Vehicle? = core?.vehicle?.let { Vehicle(core.reference, it) }

    val reference: Reference? = core?.reference?.let { Reference(it) }

    val rentalRate: RentalRate? = core?.rentalRate

    val fees: Fees? = core?.fees?.let { Fees(it) }

    val extensions: Extensions? = core?.tpaExtensions?.let { Extensions(it) }

    val equipment: Equipment? = core?.pricedEquips?.let { Equipment(it) }

    /** The extras the rate includes. */
    val includedEquipment: Equipment? =
        vehicle?.vehAvailInfo?.tpaExtensions?.getPricedEquips()?.filterNotNull()?.let { Equipment(it) }

    val zeroExcessId: Int? = extensions?.zeroExcessId

    val deposit: Deposit? = extensions?.deposit

    val isDebitCardSupported: Boolean = extensions?.isDebitCardSupported == true

    val isAircon: Boolean = this.vehicle?.aircon == true

    override var type: Int = when {
        pinnedVehicle != null && reference?.id == pinnedVehicle -> PINNED
        toggle != null && core?.tpaExtensions?.config?.preferred == PREFERRED &&
            toggle.findSupplierByName(vendor?.companyShortName.orEmpty()) != null -> RECOMMENDED
        else -> DEFAULT
    }

    /** Cleared by the filters for an item they hide. */
    var isVisible: Boolean = true

    /** Set by the recommended mapping for the first preferred item. */
    var isRecommendedCar: Boolean = false

    /** The estimated total: the rental with the charges its rate includes. */
    val totalPrice: Double = core?.totalCharge?.estimatedTotalAmount.tryParseDouble()

    /** The part paid when booking: the pay-now fee; null without one. */
    val nowPrice: Double? =
        fees?.feesList?.firstOrNull { it.purpose == Enumerable.FeeType.payNow.name }?.amount

    private val garnofenFee = core?.fees?.firstOrNull { Enumerable.getFeeType(it.purpose) == Enumerable.FeeType.garnofenFee }

    /** The excess the car's own cover leaves: the SDK fee's excess; null when the offer gives none. */
    val excessAmount: Double? = garnofenFee?.excess?.amount?.toDoubleOrNull()

    val excessCurrencyCode: String? = garnofenFee?.currencyCode

    /**
     * Third-party liability comes with the car's own cover on every offer: no field of the availability response says
     * otherwise, and the zero-excess bundle lists it for every car.
     */
    val hasThirdPartyProtection: Boolean = true

    /** The part paid at the supplier's desk. */
    val deskPrice: Double? = totalPrice - (nowPrice ?: 0.0)

    private val discountOffer: Offer? = specialOffers()?.let { offers ->
        DISCOUNT_TYPES.firstNotNullOfOrNull { type -> offers.find { it.type == type } }
    }

    /** The amount a discount offer takes off the total, if there is one. */
    val specialOfferDiscount: Double? = discountOffer?.discount?.toDoubleOrNull()

    /** The discount offer's percentage, as text. */
    val specialOfferPercentOff: String? =
        if (discountOffer?.type == CASH) discountOffer.discountInPercent else discountOffer?.value

    /** The marketing type of the first offer that has one (e.g. "priorityMessaging"). */
    val specialOfferType: String? = specialOffers()?.firstNotNullOfOrNull { it.marketingType }

    val totalPriceBeforeDiscount: Double? =
        specialOfferDiscount?.takeIf { it > 0.0 }?.let { totalPrice + it }

    /** The total is shown struck through (before the discount) when a discount applies. */
    val isDisplayStrikethrough: Boolean = totalPriceBeforeDiscount != null

    val totalPriceString: String get() = UnitsConverter.doubleToMoney(totalPrice, totalPriceCurrency())

    val totalPriceBeforeDiscountString: String
        get() = UnitsConverter.doubleToMoney(totalPriceBeforeDiscount, totalPriceCurrency())

    fun totalPriceCurrency(): String? = core?.totalCharge?.currencyCode

    /** The price of the rental alone. */
    fun carHirePrice(): Double? = core?.totalCharge?.rateTotalAmount?.toDoubleOrNull()

    /** Nothing is paid when booking: the whole price is paid at the desk. */
    fun isPostPaid(): Boolean = (nowPrice ?: 0.0) == 0.0

    /** The special offers of the rate, a lone one unwrapped. */
    fun specialOffers(): ArrayList<Offer>? =
        core?.tpaExtensions?.specialOffers?.mapTo(ArrayList()) { it.offer ?: it }

    fun rentalDuration(): Int? = extensions?.duration

    /** How the results show the price, e.g. "SORT_DAILY_INCLUSIVE" for a daily price. */
    fun priceDisplayLayoutType(): String = core?.tpaExtensions?.config?.orderBy.orEmpty()

    /** A percentage discount shows its percentage, an amount discount its amount; none hides the chip. */
    fun chipDiscountMechanicType(): DiscountChipMechanicType = when (discountOffer?.type) {
        null -> DiscountChipMechanicType.HIDDEN
        PERCENTAGE -> DiscountChipMechanicType.PERCENTAGE
        else -> DiscountChipMechanicType.MONETARY
    }

    fun localisedCategoryClassNameId(): Int =
        LocalClassTypeCategoryResolver.localisedCarClassName(vehicle?.group.orEmpty())

    fun getPerDayPrice(pickupDateTime: GregorianCalendar, dropOffDateTime: GregorianCalendar?): Double =
        DaysUnitHelper.getPerDayPrice(pickupDateTime, dropOffDateTime, totalPrice)

    fun getPerDayPrice(core: RentalCore): Double = getPerDayPrice(core.pickupDateTime, core.dropOffDateTime)

    fun getPerDayPriceString(core: RentalCore): String =
        UnitsConverter.doubleToMoney(getPerDayPrice(core), totalPriceCurrency())

    companion object {
        const val PINNED = 1
        const val RECOMMENDED = 2
        const val DEFAULT = 3
        private const val PREFERRED = "1"
        private const val CASH = "garnofen_cash"
        private const val PERCENTAGE = "percentage_discount"
        /** The discount offers, the first present one applying. */
        private val DISCOUNT_TYPES = listOf(CASH, PERCENTAGE, "generic_discount")
    }
}
