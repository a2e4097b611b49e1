/*
 * Turns one AvailabilityItem from an availability response into the CarBlockData shown for that
 * car, resolving text through Android resources and the injected Languages lookup. toCarBlockData
 * is the only public entry. It calls the private helpers in turn, and each helper maps one field,
 * mostly falling back to an empty string, null or -1 when data is missing. Special offers are
 * converted once into a SpecialOfferData list that the cash, bonus and discount helpers share.
 * Session data and settings supply the passenger country, loyalty, rental core, partner and
 * zero-excess flag, and the class keeps no state between calls beyond these injected
 * collaborators.
 */
package garnofen.core.ui.modules.vehicle

import android.content.Context

import androidx.annotation.StringRes

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Loyalty
import garnofen.core.R
import garnofen.core.data.helpers.StringBuilders
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.pojo.Partner
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.scope.transport.availability_item.Info
import garnofen.core.data.scope.transport.availability_item.Vehicle
import garnofen.core.data.session.SessionData
import garnofen.core.ui.helpers.ImageWrapper
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.vehicle.models.CarBlockData
import garnofen.core.ui.modules.vehicle.models.CarBlockDataLoyalty
import garnofen.core.ui.modules.vehicle.models.CarBlockDataPriceDisplay
import garnofen.core.ui.modules.vehicle.models.CarBlockDataSupplierLogo
import garnofen.core.ui.modules.vehicle.models.CarFeatureItem
import garnofen.core.ui.modules.vehicle.models.LongRangeEVData
import garnofen.core.utils.CTSettings
import garnofen.core.utils.DiscountChipMechanicType
import garnofen.core.utils.DistanceMeasurementUnit
import garnofen.core.utils.Languages
import garnofen.core.utils.LocationTypeMapping
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.hasSupportedMileageTypes
import garnofen.core.utils.extensions.toPercentageFormat
import garnofen.core.utils.types.DistanceUnitType
import garnofen.core.vo.vehicleheader.VehicleHeaderFactory
import garnofen.core.vo.vehicleheader.VehicleHeaderVO

import javax.inject.Inject

class CarBlockUseCase @Inject constructor(
    private val sessionData: SessionData,
    private val ctSettings: CTSettings,
    private val classTypeCategoryResolver: ClassTypeCategoryResolver,
    private val languages: Languages
) {

    /**
     * Combines the car's own OTA loyalty block, which may be null, with the session-wide loyalty
     * object. That object works out the enabled flag, redeem value and help text from the car's
     * block, and missing icons become empty strings.
     */
    private fun getCarBlockLoyalty(
        otaLoyalty: Loyalty?,
        loyalty: garnofen.api.ota.common.loyalty.Loyalty
    ): CarBlockDataLoyalty =
        CarBlockDataLoyalty(
            isEnabled = loyalty.isEnabled(otaLoyalty),
            lightModeIcon = loyalty.response?.primaryIcon.orEmpty(),
            darkModeIcon = loyalty.response?.secondaryIcon.orEmpty(),
            redeemValue = loyalty.redeemValueFromOTA(otaLoyalty),
            helpTextWithPoints = loyalty.helpTextWithPoints(otaLoyalty)
        )

    /**
     * Returns null when there is no vendor or its short name is blank. Otherwise the main URL
     * comes from ImageWrapper. The fallback is the info logo, or, if that is blank, the backup
     * pattern filled with the brand.
     */
    private fun getCarBlockSupplierLogo(car: AvailabilityItem): CarBlockDataSupplierLogo? {

        val companyShortName = car.vendor?.companyShortName
        var url: String? = car.infoWrapper?.logo

        if (car.vendor === null || companyShortName.isNullOrBlank()) {
            return null
        }

        val path: String = ImageWrapper.getSupplierUrlPath(car)
        // Spaces are removed and the name is lowercased, so a short name "Big Car Co" becomes
        // "bigcarco" before it fills the backup pattern.
        val brand = companyShortName.replace(" ", "").lowercase()
        if (url.isNullOrBlank()) {
            url = brand.let { String.format(ImageWrapper.path_backup, it) }
        }
        return CarBlockDataSupplierLogo(logoUrl = path, fallbackLogoUrl = url)
    }

    private fun getCustomCashTreatmentTextIfAvailable(
        isCustomCashTreatment: Boolean,
        specialOffersData: List<SpecialOfferData>?
    ): String {
        // The cash text appears only when the caller turns the custom cash treatment on.
        if (!isCustomCashTreatment) {
            return ""
        }

        // Uses the first offer of type "garnofen_cash". Returns an empty string when there is no
        // such offer or it has no description.
        return specialOffersData?.
           firstOrNull { specialOffer -> specialOffer.type == "garnofen_cash" }?.description ?: ""
    }

    /**
     * Builds the discount chip text. It is empty when there are no offers, the chip is HIDDEN, no
     * discount offer is found, or the amount and percentage are both zero or less. Unparsable or
     * null strings count as 0.
     */
    private fun getDiscountIfAvailable(
        specialOffersData: List<SpecialOfferData>?,
        discountChipMechanicType: DiscountChipMechanicType?
    ): String {
        if (specialOffersData == null ||
            discountChipMechanicType == DiscountChipMechanicType.HIDDEN
        ) {
            return ""
        }

        SpecialOfferHelper.specialOfferDiscount(specialOffersData)?.apply {
            val doubleMonetaryAmount: Double = discountAmount?.toDoubleOrNull() ?: 0.0
            val intPercentage: Int = discountPercentage?.toIntOrNull() ?: 0

            if (doubleMonetaryAmount <= 0.0 && intPercentage <= 0) {
                return ""
            }

            // A monetary chip needs a positive amount and the MONETARY type. With a positive
            // percentage but the MONETARY type, or with a null type, the code falls through to the
            // empty result.
            if (doubleMonetaryAmount > 0.0 &&
                discountChipMechanicType == DiscountChipMechanicType.MONETARY
            ) {
                return monetaryDiscount(doubleMonetaryAmount, this)
                    .orEmpty().ifBlank { "" }
            }

            // For example, a percentage of "15" becomes 15.0 and is shown as "- " followed by its
            // toPercentageFormat output.
            if (intPercentage > 0 &&
                discountChipMechanicType == DiscountChipMechanicType.PERCENTAGE
            ) {
                return "- ${intPercentage.toDouble().toPercentageFormat()}"
            }
        }

        return ""
    }

    /**
     * Only Electric_Plus vehicles get long-range data, and the passenger's country must be known.
     * The country's distance unit picks the kilometre or mile capacity string, which is then
     * inserted into the description.
     */
    private fun getLongRangeEVData(
        languages: Languages,
        countryCode: String?,
        vehicle: Vehicle?
    ): LongRangeEVData? {
        if (countryCode == null || vehicle == null || vehicle.fuelType != "Electric_Plus") {
            return null
        }

        val isKilometer =
            DistanceMeasurementUnit.getDistanceUnitType(countryCode) == DistanceUnitType.KILOMETER

        val capacityText = if (isKilometer) {
            languages[R.string.VehicleList_Chip_EVLongRange_Capacity_KM]
        } else {
            languages[R.string.VehicleList_Chip_EVLongRange_Capacity_Miles]
        }

        val longRangeText =
            languages[R.string.VehicleList_Chip_EVLongRange_Text]

        val descriptionText =
            languages[R.string.VehicleDetails_EVLongRange_Description, capacityText]

        return LongRangeEVData(longRangeText, descriptionText)
    }

    private fun getSpecialOfferTextIfAvailable(
        context: Context,
        hasZeroExcess: Boolean,
        zeroExcessId: Int?,
        specialOffersData: List<SpecialOfferData>?
    ): String {
        // Zero excess wins over any offer bonus. It applies when the setting is on and the car's
        // zeroExcessId is null or non-zero, so only an explicit 0 turns it off.
        if (hasZeroExcess && (zeroExcessId == null || zeroExcessId != 0)) {
            return context.getString(R.string.SpecialOffer_ZeroExcessAvailable)
        }

        // The bonus label is a string resource ID, and missing offers or a null label become 0,
        // which means no text.
        val specialOfferBonusLabel = specialOffersData?.let {
            SpecialOfferHelper.specialOfferBonusLabel(specialOffersData)
        } ?: 0

        if (specialOfferBonusLabel != 0) {
            return context.getString(specialOfferBonusLabel)
        }

        return ""
    }

    /**
     * Formats the amount in the offer's currency. It returns null when the formatted text is
     * exactly "0.0", and the caller turns that null into an empty string.
     */
    private fun monetaryDiscount(
        monetaryAmount: Double,
        specialOfferData: SpecialOfferData
    ): String? {
        val text = UnitsConverter.doubleToMoney(
            monetaryAmount,
            specialOfferData.currency,
            false
        )

        return "- $text".takeUnless { text == "0.0" }
    }

    /**
     * Returns the pickup text with its icon resource, or null when the info or its pickup location
     * is missing. Airport pickups take both text and icon from the location-type mapping. Other
     * pickups show a distance.
     */
    private fun pickupLocationInfo(context: Context, info: Info?): Pair<String, Int>? {
        val pickupLocation: Info.PickupLocation? = info?.pickupLocation

        if (info === null || pickupLocation === null) {
            return null
        }

        if (pickupLocation.atAirport) {
            // Every airport location name must have a mapping, because a null result throws a
            // NullPointerException here.
            LocationTypeMapping.locationTypeResourcePair(pickupLocation.name)!!.run {
                return Pair(context.getString(first), second)
            }
        } else {
            // Missing parts become empty. For example, measure "2.5" and unit "km" give "2.5km",
            // which replaces the ${x} placeholder.
            val value = "${info.measure ?: ""}${info.unit ?: ""}"
            val text = context
                .getString(R.string.DistancePickupX)
                .replace("\${x}", value)
            return Pair(text, R.drawable.ct_place_black_16dp)
        }
    }

    /**
     * A count of zero or less, including the 0 used when the passenger count is missing, gives no
     * text.
     */
    private fun seatQuantity(context: Context, quantity: Int): String =
        if (quantity > 0) {
            context
                .getString(R.string.vehicle_seats_number)
                .replace("\${x}", quantity.toString())
        } else {
            ""
        }

    /**
     * Only the automatic-transmission string gets the automatic gearbox icon. Every other
     * resource, including unknown types, gets the plain gearbox icon.
     */
    private fun transmissionTypeDrawableResId(
        @StringRes transmissionTypeResId: Int
    ): Int =
        if (transmissionTypeResId == R.string.vehicle_transmission_auto) {
            R.drawable.ct_gearbox_auto
        } else {
            R.drawable.ct_gearbox
        }

    private fun transmissionTypeResId(car: AvailabilityItem): Int =
        StringBuilders.getTransmissionType(car.vehicle?.transmission)

    private fun transmissionTypeText(
        context: Context,
        @StringRes transmissionTypeResId: Int
    ): String =
        context.getString(transmissionTypeResId)

    /**
     * Returns a fuel row only when the policy is non-blank and maps to something other than the
     * "other" type. Otherwise, or with no fuel policy, it returns null. The text uses the theme's
     * colorOnSurface.
     */
    private fun vehicleFuelPolicy(
        context: Context,
        car: AvailabilityItem
    ): CarFeatureItem? {
        // This is an exact match, so an Electric_Plus vehicle gets the gas-station icon here.
        val isElectric = "Electric" == car.vehicle?.fuelType

        car.extensions?.fuelPolicy?.let { fuelPolicy ->
            val fuelPolicyText = StringBuilders.getFuelPolicyType(fuelPolicy)
            val vehicleFuelIcon = if (isElectric) {
                R.drawable.ct_eletric_fuel_icon
            } else {
                R.drawable.ct_local_gas_station_black_16dp
            }

            if (fuelPolicy.isNotBlank() && fuelPolicyText != R.string.vehicle_type_other) {
                return CarFeatureItem(
                    vehicleFuelIcon,
                    context.getString(StringBuilders.getFuelPolicyType(car.extensions?.fuelPolicy)),
                    context.getColorFromAttr(R.attr.colorOnSurface)
                )
            } else {
                return null
            }
        }

        return null
    }

    /**
     * Builds the title and subtitle. The size category is looked up by name as a string resource
     * "Size.<category>", and if no such resource exists the whole header is null.
     */
    private fun vehicleHeaderVO(car: AvailabilityItem, context: Context): VehicleHeaderVO? {
        var vehicleName = ""
        car.vehicle?.let {
            vehicleName =
                it.name?.replace(context.getString(R.string.vehicle_orsimilar).lowercase(), "")
                    ?: ""
        }

        // When the vehicle or size is missing, toString yields the text "null", and that text is
        // still passed to the resolver.
        val sizeVo = classTypeCategoryResolver.resolveCategoryType(car.vehicle?.size.toString())
        val classTypeLitStringRaw =
            context.resources.getIdentifier(
                "Size.$sizeVo",
                "string",
                context.packageName
            )
        // Resources.getIdentifier returns 0 when no resource has that name.
        if (classTypeLitStringRaw == 0) {
            return null
        }

        val orSimilar = context.getString(R.string.vehicle_orsimilar)
        val classTypeLitString = context.getString(classTypeLitStringRaw)
        // Guaranteed-model status comes from the car's special offers, and any missing step counts
        // as false.
        val isGuaranteedCarModel = car.specialOffers()?.let { responseOffers ->
            SpecialOfferHelper.responseToVO(responseOffers)?.let {
                SpecialOfferHelper.isGuaranteedCarModel(it)
            }
        } ?: false

        return VehicleHeaderFactory.createVehicleHeaderVO(
            isGuaranteedCarModel,
            vehicleName,
            classTypeLitString,
            orSimilar
        )
    }

    /**
     * Needs a Context for string, color and resource lookups. isCustomCashTreatment drives the
     * cash text directly, and the price display also uses it, but only together with the presence
     * of a cash offer.
     */
    fun toCarBlockData(
        car: AvailabilityItem,
        isCustomCashTreatment: Boolean,
        context: Context
    ): CarBlockData {
        val vehicleHeaderVO: VehicleHeaderVO? =
            vehicleHeaderVO(car, context)

        val transmissionTypeResId: Int =
            transmissionTypeResId(car)

        // A missing vehicle or passenger count gives 0, which seatQuantity renders as empty text.
        val seats: Int = car.vehicle?.passenger ?: 0

        val pickupLocationByString: Pair<String, Int>? =
            pickupLocationInfo(context, car.infoWrapper)

        // Converted once here and shared by the cash, special-offer and discount helpers.
        val carOffers: List<SpecialOfferData>? =
            SpecialOfferHelper.responseToVO(car.specialOffers())
        // True when garnofenCash returns any non-null value for the offers, and false when there
        // are no offers at all.
        val isGarnofenCash: Boolean =
            carOffers?.let { SpecialOfferHelper.garnofenCash(it) } != null

        // The check ignores case, so any layout type containing "daily" marks a daily price.
        val priceDisplayLayoutType =
            car.priceDisplayLayoutType().contains("DAILY", true)

        val partner: Partner? = ctSettings.findPartner()

        // Only the purpose of the first vehicle charge with a supported mileage type is passed on,
        // or null if there is none.
        val vehicleMileageOrMileageType = CarBlockViewHelper.ecoFriendlyOrMileage(
            context,
            car.vehicle?.fuelType,
            car.rentalRate?.vehicleCharges?.firstOrNull { vehicleCharge ->
                vehicleCharge.purpose.hasSupportedMileageTypes()
            }?.purpose
        )

        // The country comes from the session passenger, so a null countryISO means no long-range
        // data.
        val longRangeEVData: LongRangeEVData? = getLongRangeEVData(
            languages,
            countryCode = sessionData.passenger().countryISO,
            car.vehicle
        )

        // Defaults: a missing pickup gives -1 for the icon, and a missing partner gives an empty
        // rating type with supplier ratings enabled. A missing review becomes 0, and
        // loyaltyEnabled is always true. hasDiscount needs both the strikethrough flag and a
        // positive pre-discount total, with a null total counting as 0.
        return CarBlockData(
            vehicleTitle = vehicleHeaderVO?.title.orEmpty(),
            vehicleSubtitle = vehicleHeaderVO?.subtitle.orEmpty(),
            seatQuantity = seatQuantity(context, seats),
            vehicleTransmission = transmissionTypeText(context, transmissionTypeResId),
            vehicleTransmissionResId = transmissionTypeDrawableResId(transmissionTypeResId),
            vehicleFuelPolicyItem = vehicleFuelPolicy(context, car),
            ecoFriendlyOrMileageItem = vehicleMileageOrMileageType,
            pickupText = pickupLocationByString?.first.orEmpty(),
            pickupDrawableResId = pickupLocationByString?.second ?: -1,
            vehiclePicture = car.vehicle?.picture.orEmpty(),
            customCashTreatmentText =
            getCustomCashTreatmentTextIfAvailable(isCustomCashTreatment, carOffers),
            specialOfferText = getSpecialOfferTextIfAvailable(
                context,
                ctSettings.isZeroExcessEnabled(), car.zeroExcessId, carOffers
            ),
            vehicleDiscountText =
            getDiscountIfAvailable(carOffers, car.chipDiscountMechanicType()),
            carBlockDataPriceDisplay = CarBlockDataPriceDisplay(
                isDailyPrice = priceDisplayLayoutType,
                totalPrice = car.totalPriceString,
                localisedTotalPriceBeforeDiscount = car.totalPriceBeforeDiscountString,
                hasDiscount =
                car.isDisplayStrikethrough && (car.totalPriceBeforeDiscount ?: 0.0) > 0.0,
                pricePerDay = car.getPerDayPriceString(sessionData.rentalCore()),
                duration = car.rentalDuration(),
                isCustomCashTreatment = isCustomCashTreatment && isGarnofenCash,
            ),
            supplierLogo = getCarBlockSupplierLogo(car),
            ratingType = partner?.ratingType.orEmpty(),
            isEnableSupplierRatings = partner?.enableRatings ?: true,
            overallReview = car.infoWrapper?.overallReview?.toFloat() ?: 0.0f,
            loyaltyEnabled = true,
            carBlockDataLoyalty = getCarBlockLoyalty(car.extensions?.loyalty, sessionData.loyalty()),
            longRangeEVData = longRangeEVData
        )
    }
}
