/*
 * Turns booking data from several sources into the app's Booking model. New-booking and
 * retrieved-booking API responses go through mapAPIResponseToBooking. Stored database rows and an
 * older JSON-based record go through the other public mappers. For API responses, the public
 * method first stores the reservation, TPA extensions and both ids in fields. The private
 * booking() then sets the customer, vehicle, insurance, location core and offer fields, and the
 * private builders read those fields directly, so booking() must run after that setup. Whatever
 * the response lacks (costings, fees, extras, offers, insurance) is filled from SessionData when
 * it is available.
 */
package garnofen.core.data.mappers

import garnofen.api.booking.models.rs.CoreVehicle
import garnofen.api.booking.models.rs.Costings
import garnofen.api.booking.models.rs.Customer
import garnofen.api.booking.models.rs.Insurance
import garnofen.api.booking.models.rs.Loyalty
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.VehRentalCore
import garnofen.api.booking.models.rs.VehReservation
import garnofen.api.booking.models.rs.VehRetResRSInfoTPAExtensions
import garnofen.api.booking.models.rs.VehSegmentCore
import garnofen.api.booking.models.rs.VehSegmentInfo
import garnofen.api.common.Enumerable
import garnofen.api.common.InsuranceType
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Info
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.PricedEquip
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvail
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Vendor
import garnofen.core.data.helpers.BookingHelper
import garnofen.core.data.helpers.GsonHelper
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.Extra
import garnofen.core.data.internal.Fee
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.SpecialOfferData
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.transport.availability_item.AvailabilityItem
import garnofen.core.data.session.SessionData
import garnofen.core.db.Booking
import garnofen.core.db.BookingWithChargesAndOffers
import garnofen.core.db.OldBookingFormat
import garnofen.core.ui.helpers.SpecialOfferHelper
import garnofen.core.utils.DateTimeUtils
import garnofen.core.utils.classtypes.LocalClassTypeCategoryResolver
import garnofen.core.utils.safeDouble
import garnofen.core.utils.safeInt

import com.google.gson.reflect.TypeToken

import java.util.Locale

import javax.inject.Inject
import javax.inject.Named

/**
 * Keeps per-response state in mutable fields, so each call to mapAPIResponseToBooking overwrites
 * what the previous call left behind on the same instance.
 */
class BookingMapper @Inject constructor(
    private val sessionData: SessionData?,
    @Named("Environment") private val environment: String,
) {

    private var vehReservation: VehReservation? = null
    /**
     * Only a retrieval response sets this. When it is null, costings, loyalty, the fee breakdown,
     * the portal URL and response offers are all missing, and the builders fall back to session
     * data or defaults.
     */
    private var infoTpaExtensions: VehRetResRSInfoTPAExtensions? = null
    private var customer: Customer? = null
    private var vehicle: CoreVehicle? = null
    private var insurance: Insurance? = null
    private var locationCore: VehRentalCore? = null
    /**
     * Assigned in booking() before vehicle(), insuranceDetails() and costings() run. All three
     * read it to detect offer types such as free_additional_driver, guaranteed_mam and new_cars.
     */
    private var specialOTAOffers: List<Offer>? = null
    /**
     * Both ids are lateinit and are assigned in mapAPIResponseToBooking before booking() reads
     * them.
     */
    private lateinit var resId: String
    private lateinit var resUID: String

    /**
     * Returns null when the reservation id or UID is absent. A new booking takes both from the
     * segment core. A retrieved booking takes both from the info TPA extensions, and only the
     * retrieval branch fills infoTpaExtensions.
     */
    fun <T> mapAPIResponseToBooking(response: T): Booking? {
        when (response) {
            is OTABookingResponse -> {
                // Only the first core entry of the response is read.
                vehReservation = response.vehResRSCore?.get(0)?.vehReservation
                // Cleared so that extensions from an earlier retrieval on this instance do not
                // leak costings, fees or a portal URL into a new booking.
                infoTpaExtensions = null
                // Each return null here exits the whole method, so booking() never runs with a
                // missing id.
                resId = vehReservation?.vehSegmentCore?.confId?.get(0)?.id ?: return null
                resUID =
                    vehReservation?.vehSegmentCore?.tpaExtensions?.reservation?.resuid
                        ?: return null
            }
            is OTABookingRetrievalResponse -> {
                vehReservation = response.vehRetResRSCore?.get(0)?.vehReservation
                infoTpaExtensions = response.vehRetResRSInfo?.get(0)?.tpaExtensions
                // The retrieval path reads the UID first and then the id, both from the
                // reservation in the info extensions rather than from the segment core.
                resUID = infoTpaExtensions?.reservation?.resuid ?: return null
                resId = infoTpaExtensions?.reservation?.id ?: return null
            }
        }
        return booking()
    }

    /**
     * Each child item is keyed by the booking's id and resId, so every extra charge, fee and offer
     * row can be tied back to its parent booking.
     */
    fun mapBookingToDatabaseModel(booking: Booking): BookingWithChargesAndOffers {
        val bookingLocators = BookingLocators(booking.id, booking.resId)
        return BookingWithChargesAndOffers(
            booking,
            BookingHelper.extraChargeItems(booking.extraCharges, bookingLocators),
            BookingHelper.feesItems(booking.feesList, bookingLocators),
            BookingHelper.offerItems(booking.offers, bookingLocators)
        )
    }

    /**
     * Rebuilds the Booking from the stored parent row. The fee, extra and offer lists are taken
     * from the child rows and unwrapped, not from the lists inside the stored Booking.
     */
    fun mapDatabaseModelToBooking(bookingFromDB: BookingWithChargesAndOffers): Booking {
        with(bookingFromDB) {
            return booking.let {
                Booking(
                    it.id,
                    it.resId,
                    it.portalUrl,
                    it.vehicleSpecs,
                    it.vendorInfo,
                    it.userDetails,
                    it.insuranceDetails,
                    it.locationInfo,
                    it.costingsInfo,
                    fees.map { fee -> fee.fee },
                    extras.map { extra -> extra.extra },
                    offers.map { offer -> offer.offer }
                )
            }
        }
    }

    /**
     * Parses the JSON strings stored in the older record into API model objects. It wraps them in
     * an AvailabilityItem with an empty Vendor so that the item's price and offer accessors can be
     * reused. Both id fields receive booking.id and the portal URL is empty.
     */
    fun mapToNewBookingFormat(booking: OldBookingFormat): Booking {
        val currency = booking.currencyCode
        val itemJson = GsonHelper.getGson().fromJson(
            booking.availabilityItemJSON, VehAvail::class.java
        )
        // vehicle is dereferenced directly further down (tpaExtensions, locationDetails), so this
        // mapping expects vehicleInfoJSON to hold an object.
        val vehicle = GsonHelper.getGson().fromJson(
            booking.vehicleInfoJSON, Info::class.java
        )
        val tempItem =
            AvailabilityItem(Vendor(), itemJson, vehicle)
        val itemInsurance: InsuranceQuoteRS? =
            GsonHelper.getGson().fromJson(booking.insuranceJSON, InsuranceQuoteRS::class.java)
        val offers = SpecialOfferHelper.responseToVO(tempItem.specialOffers())

        // The anonymous TypeToken subclass captures the full List<Extra> type despite erasure, so
        // Gson builds Extra objects rather than generic maps.
        val extraType = object : TypeToken<List<Extra>>() {}.type
        // Each parsed extra is copied with its first two fields replaced: a null heading becomes
        // "" and the money text is rebuilt from the raw price and currency. If extrasJSON parses
        // to null, extras stays null.
        val extras = GsonHelper.getGson()
            .fromJson<List<Extra>>(booking.extrasJSON, extraType)?.map { extra ->
                extra.copy(
                    extra.heading ?: "",
                    UnitsConverter.doubleToMoney(extra.price, extra.currency)
                )
            }
        val insuranceType = BookingHelper.insuranceTypeForOldBookingFormat(
            itemInsurance,
            tempItem
        )
        return Booking(
            booking.id,
            booking.id,
            "",
            VehicleSpecs(
                carModel = tempItem.vehicle?.name.toString() + tempItem.vehicle?.orSimilar,
                carImage = booking.carImage,
                carSeats = tempItem.vehicle?.noPassengers.toString(),
                carBags = tempItem.vehicle?.noBags.toString(),
                carDoors = tempItem.vehicle?.doors.toString(),
                carTransmission = booking.transmissionType,
                carAircon = booking.carAircon,
                carCategoryName = Enumerable.CarGroup.getCarGroup(tempItem.vehicle?.size).name,
                carFuelType = tempItem.vehicle?.fuelType,
                carGuaranteed = booking.carGuaranteed
            ),
            VendorInfo(vehicle.tpaExtensions?.customerReviews?.name, booking.carLogo),
            UserDetails(
                userName = booking.userName,
                userSurname = booking.userSurname,
                userEmail = booking.userEmail,
                userPhone = booking.userPhone
            ),
            InsuranceDetails(
                currencyCode = currency,
                insuranceId = BookingHelper.insuranceId(
                    insuranceType,
                    BookingHelper.isDestinationUS(vehicle.locationDetails)
                ),
                insuranceCode = itemInsurance?.planForQuoteRS?.name,
                insuranceCompany = itemInsurance?.planForQuoteRS?.quoteDetail?.providerCompany?.get(
                    0
                )?.companyShortName,
                isZeroExcessInsurance = insuranceType == InsuranceType.ZERO_EXCESS,
                insuranceLogo = itemInsurance?.tpaExtensions?.data?.get(0)?.image?.get(0)?.text,
                insurancePolicyUrl = itemInsurance?.planForQuoteRS?.quoteDetail?.quoteDetailURL,
                insuranceFreeAdditionalDriver = offers?.find { it.type == "free_additional_driver" } != null
            ),
            LocationInfo(
                booking.pickupLocation,
                booking.pickupDateTime,
                BookingHelper.countryCode(vehicle.locationDetails, true),
                BookingHelper.countryCode(vehicle.locationDetails, false),
                booking.dropOffLocation,
                booking.dropOffDateTime
            ),
            CostingsInfo(
                garnofenCashDiscount = BookingHelper.cashDiscount(tempItem.specialOffers())?.discountAmount?.safeDouble(),
                customerCurrency = tempItem.totalPriceCurrency(),
                chargeCurrency = currency,
                rentalPrice = tempItem.carHirePrice(),
                totalPrice = tempItem.totalPrice,
                totalPaid = tempItem.nowPrice,
                outstandingAmount = BookingHelper.outstandingAmount(tempItem.deskPrice, BookingHelper.chargeableExtras(extras))
            ),
            BookingHelper.vehicleChargesToFees(tempItem.rentalRate?.vehicleCharges),
            extras,
            offers
        )
    }

    /**
     * Step order matters. insurance and specialOTAOffers must be assigned before the builders that
     * read those fields. fees, extras and offers are computed before costings() so the totals use
     * the same lists that are stored on the Booking.
     */
    private fun booking(): Booking {
        val vehicleSegmentCore = vehReservation?.vehSegmentCore
        val tpaExtensions = vehicleSegmentCore?.tpaExtensions
        val segmentCore = vehReservation?.vehSegmentCore
        val costings = infoTpaExtensions?.costings
        val loyalty = infoTpaExtensions?.loyalty
        customer = vehReservation?.customer
        vehicle = vehReservation?.vehSegmentCore?.vehicle
        insurance = tpaExtensions?.insurance
        locationCore = segmentCore?.vehRentalCore
        // Prefers the response's offer list and falls back to the session rental item's offers. A
        // single-element list is replaced by that element's inner offer when one exists. For
        // example, [A(offer=X)] becomes [X], while [A, B] is kept as it is.
        specialOTAOffers = (infoTpaExtensions?.specialOffersList
            ?: sessionData?.transport()?.rentalItem()?.specialOffers())
            ?.let { list -> if (list.size == 1) listOf(list[0].offer ?: list[0]) else list }
        val feesVO = fees(sessionData, infoTpaExtensions)
        // toMutableList gives extraEquip its own copy, so unwrapping its first element in place
        // leaves the response's list unchanged.
        val extras = extraEquip(sessionData, segmentCore?.pricedEquips?.toMutableList())
        // A copy again, because specialOffers may replace the first element in place.
        val offers = specialOffers(specialOTAOffers?.toMutableList())
        val insType = BookingHelper.insuranceType(insurance, sessionData, infoTpaExtensions)
        val isZeroExcess = insType == InsuranceType.ZERO_EXCESS
        // The reservation id becomes Booking.id and the UID becomes Booking.resId, matching the
        // order mapDatabaseModelToBooking reads back as it.id and it.resId.
        val booking = resId
        val uid = resUID
        // Empty for every new booking, because only a retrieval sets infoTpaExtensions and so only
        // a retrieval can supply a portal URL.
        val portalUrl = infoTpaExtensions?.portalURL?.let { url ->
            BookingHelper.portalUrl(url, environment)
        }.orEmpty()
        val vehicleSpecs = vehicle(vehicle)
        val vendorInfo = vendor(segmentCore)
        val userDetails = userDetails(customer, loyalty, sessionData?.passenger())
        val insuranceDetails = insuranceDetails(vehReservation?.vehSegmentInfo, sessionData, insType, isZeroExcess)
        val locationInfo = location(locationCore, vehReservation?.vehSegmentInfo)
        // Despite its name, this variable holds the CostingsInfo built from the response costings,
        // or from session data when costings are absent.
        val bookingLocators = costings(costings, infoTpaExtensions, sessionData, isZeroExcess, feesVO, extras, offers)

        return Booking(
            booking, uid, portalUrl,
            vehicleSpecs, vendorInfo, userDetails, insuranceDetails,
            locationInfo, bookingLocators, feesVO, extras, offers
        )
    }

    /**
     * Uses two strategies. Without costings (a new booking), prices come from the segment core's
     * pay-now fee and session data. With costings, BookingHelper derives every amount from the
     * costings and the already-mapped fees, extras and offers.
     */
    private fun costings(
        costings: Costings?, infoTPAExtensions: VehRetResRSInfoTPAExtensions?,
        sessionData: SessionData?, isZeroExcess: Boolean,
        feesList: List<Fee>, charges: List<Extra>, offers: List<SpecialOfferData>,
    ): CostingsInfo {

        if (costings == null) {

            // Without a segment core there is nothing to price, so a default CostingsInfo is
            // returned.
            if (vehReservation == null || vehReservation?.vehSegmentCore == null)
                return CostingsInfo()

            val vehicleSegmentCore = vehReservation?.vehSegmentCore
            // Picks the first fee whose purpose resolves to payNow; a missing fee or amount gives
            // 0.0. vehicleSegmentCore was checked for null just above.
            val deskPrice = vehicleSegmentCore!!.fees.find {
                Enumerable.FeeType.payNow == Enumerable.getFeeType(it?.purpose)
            }?.amount?.safeDouble() ?: 0.0

            val extras = sessionData?.extras()?.values()
            val insPrice = sessionData?.insurance()?.amount ?: 0.0
            // Converts the session rental item's offers to value objects, then lets
            // SpecialOfferHelper pick the cash offer; null means no cash offer.
            val cashOffer = sessionData?.transport()?.rentalItem()?.specialOffers()?.let {
                SpecialOfferHelper.responseToVO(it)?.let { offerData ->
                    SpecialOfferHelper.garnofenCash(offerData)
                }
            }
            val extrasPrice = extras?.sumByDouble { it.price } ?: 0.0
            // Example: a pay-now fee of 120.0, a session insurance amount of 15.0 and extras
            // priced 10.0 and 5.0 give rentalPrice 120.0, totalPaid 135.0 and outstandingAmount
            // 15.0. Both currencies come from the total charge.
            return CostingsInfo(
                isGarnofenCashSpecialOffer = cashOffer != null,
                garnofenCashDiscount = cashOffer?.discountAmount?.safeDouble(),
                customerCurrency = vehicleSegmentCore.totalCharge?.currencyCode,
                chargeCurrency = vehicleSegmentCore.totalCharge?.currencyCode,
                rentalPrice = deskPrice,
                totalPaid = deskPrice + insPrice,
                outstandingAmount = extrasPrice,
                exchangeRate = null
            )
        } else {
            val sumChargeableFees = BookingHelper.sumChargeablesFees(feesList)
            val chargeableExtras = BookingHelper.chargeableExtras(charges)
            val discountableOffers = BookingHelper.discountableOffers(offers)
            // The cash discount comes from the response's offer list, unwrapped as in
            // specialOTAOffers, never from the session's offers.
            val cashDiscount = BookingHelper.cashDiscount(infoTPAExtensions?.specialOffersList?.let { specialOTAOffers })
            return CostingsInfo(
                isGarnofenCashSpecialOffer = cashDiscount != null,
                garnofenCashDiscount = cashDiscount?.discountAmount?.safeDouble(),
                customerCurrency = costings.display?.currency,
                chargeCurrency = costings.charge?.carAgent?.currency,
                rentalPrice = BookingHelper.rentalPrice(costings),
                totalPrice = BookingHelper.totalPrice(
                    costings, sumChargeableFees, chargeableExtras, discountableOffers, isZeroExcess
                ),
                totalPaid = BookingHelper.totalPaid(costings, infoTPAExtensions, isZeroExcess),
                outstandingAmount = BookingHelper.outstandingAmount(
                    costings, sumChargeableFees, chargeableExtras, isZeroExcess
                ),
                exchangeRate = costings.display?.carAgentToDisplay?.exchangeRate.safeDouble()
            )
        }
    }

    /**
     * When the response carries no priced equipment, extras come from the session provider's
     * current live value. In that case isIncludedInRate fills both the fourth and the eighth Extra
     * argument.
     */
    private fun extraEquip(
        sessionData: SessionData?,
        pricedEquip: MutableList<PricedEquip>?,
    ): List<Extra> {
        return if (pricedEquip.isNullOrEmpty()) {
            sessionData?.extras()?.providerLiveData?.value
                ?.map { item ->
                    Extra(
                        item.description,
                        item.formattedPrice,
                        item.quantity,
                        item.isIncludedInRate,
                        item.price,
                        item.currency,
                        item.code,
                        item.isIncludedInRate
                    )
                }
                ?: emptyList()
        } else {

            // A lone entry may wrap the actual item one level deeper
            if (pricedEquip.size == 1) {
                pricedEquip[0].pricedEquip?.let {
                    pricedEquip[0] = it
                }
            }

            // Entries whose quantity is zero or below are dropped before mapping.
            pricedEquip.filter { pricedEquipItem ->
                pricedEquipItem.equipment?.quantity?.safeInt()!! > 0
            }.map {
                Extra(
                    it.equipment?.description?.split(Regex(" - "))
                        ?.dropLastWhile { part -> part.isEmpty() }
                        ?.firstOrNull().orEmpty(),
                    UnitsConverter.doubleToMoney(
                        it.charge?.amount?.safeDouble(), it.charge?.currencyCode
                    ),
                    it.equipment?.quantity?.toInt() ?: 0,
                    it.charge?.includedInRate.toBoolean(),
                    it.charge?.amount?.safeDouble()!!,
                    it.charge.currencyCode.orEmpty(),
                    it.equipment?.equipType.orEmpty(),
                    it.charge.includedInRate.toBoolean()
                )
            }
        }
    }

    /**
     * Prefers the fee breakdown from the retrieval extensions and otherwise builds fees from the
     * session rental item's vehicle charges.
     */
    private fun fees(
        sessionData: SessionData?,
        infoTPAExtensions: VehRetResRSInfoTPAExtensions?,
    ): List<Fee> {

        val fees = infoTPAExtensions?.feeBreakdown?.fee?.map {
            // includedInRate is true only when the fee applies BeforePickup and its flag parses as
            // true. includedInTotal accepts only the exact text "true", so for example "TRUE" or
            // null becomes false.
            Fee(
                amount = it.amount,
                description = it.description,
                purpose = it.purpose,
                currency = it.currencyCode.orEmpty(),
                includedInRate = it.calculation?.applicability?.contains("BeforePickup") == true &&
                    it.includedInRate.toBoolean(),
                includedInTotal = it.includedInEstTotalInd.toBooleanStrictOrNull() ?: false
            )
        }

        // The fallback runs only when there is no breakdown at all; an empty breakdown list is
        // returned as an empty list.
        return fees ?: run {
            sessionData?.transport()?.rentalItem()?.rentalRate?.vehicleCharges?.map {
                Fee(
                    amount = it.amount.orEmpty(),
                    description = it.description.orEmpty(),
                    purpose = it.purpose.orEmpty(),
                    currency = it.currencyCode.orEmpty(),
                    includedInRate = it.includedInRate.toBoolean()
                )
            } ?: emptyList()
        }
    }

    /**
     * Builds insurance details from the response's insurance when present and otherwise from the
     * session insurance. Only the session path sets zeroExcessBundlePrice.
     */
    private fun insuranceDetails(
        vehicleSegmentInfo: VehSegmentInfo?,
        sessionData: SessionData?,
        insuranceType: InsuranceType,
        isZeroExcess: Boolean,
    ): InsuranceDetails {
        // Both PREMIUM and ZERO_EXCESS count as premium, which is what marks the insurance as
        // checked.
        val isPremium = (
            insuranceType == InsuranceType.PREMIUM ||
                insuranceType == InsuranceType.ZERO_EXCESS
            )
        // The logo falls back to the upsell image in the retrieval extensions, which is null for a
        // new booking.
        val insuranceDetails = insurance?.let {
            InsuranceDetails(
                insuranceAmount = it.cost?.safeDouble() ?: 0.0,
                insuranceChecked = isPremium,
                currencyCode = it.rentalInfo?.currency,
                insuranceId = BookingHelper.insuranceId(
                    insuranceType,
                    BookingHelper.isDestinationUS(vehicleSegmentInfo?.locationDetails)
                ),
                insuranceCode = it.id,
                insuranceCompany = it.company,
                isZeroExcessInsurance = isZeroExcess,
                insuranceUpsell = it.upsell.toBoolean(),
                insuranceLogo = it.companyLogo ?:
                    infoTpaExtensions?.reservation?.upSell?.tpaExtensions?.data?.image?.text,
                insurancePolicyUrl = it.companyPolicyURL,
                insuranceFreeAdditionalDriver = specialOTAOffers?.find { sotOffer ->
                    sotOffer.type == "free_additional_driver"
                } != null
            )
        }

        // Here the US destination check compares the session rental core's country with "US"
        // instead of using the location details.
        return insuranceDetails ?: run {
            val itInsuranceSession = sessionData?.insurance()
            InsuranceDetails(
                insuranceAmount = itInsuranceSession?.amount,
                currencyCode = itInsuranceSession?.basePlanCostCurrencyCode,
                insuranceId = BookingHelper.insuranceId(
                    insuranceType,
                    sessionData?.rentalCore()?.country == "US"
                ),
                insuranceCode = itInsuranceSession?.id.orEmpty(),
                insuranceCompany = itInsuranceSession?.companyShortName,
                isZeroExcessInsurance = isZeroExcess,
                zeroExcessBundlePrice = sessionData?.transport()?.zeroExcessTotalPrice,
                insuranceLogo = itInsuranceSession?.imageUrl,
                insurancePolicyUrl = itInsuranceSession?.urlIPID,
                insuranceFreeAdditionalDriver = specialOTAOffers?.find { sotOffer ->
                    sotOffer.type == "free_additional_driver"
                } != null
            )
        }
    }

    /**
     * Each date is parsed and its time value kept, or 0L when parsing yields null. Without a
     * rental core the default LocationInfo is returned.
     */
    private fun location(
        locationCore: VehRentalCore?,
        vehicleSegmentInfo: VehSegmentInfo?,
    ): LocationInfo {
        return locationCore?.let {
            LocationInfo(
                pickupLocation = it.pickUpLocation?.name.orEmpty(),
                pickupDateTime = DateTimeUtils.parseToDate(it.pickUpDateTime)?.time ?: 0L,
                pickUpCountryCode = BookingHelper.countryCode(vehicleSegmentInfo?.locationDetails, true),
                dropOffCountryCode = BookingHelper.countryCode(vehicleSegmentInfo?.locationDetails, false),
                dropOffLocation = it.returnLocation?.name.orEmpty(),
                dropOffDateTime = DateTimeUtils.parseToDate(it.returnDateTime)?.time ?: 0L
            )
        } ?: LocationInfo()
    }

    /**
     * Unwraps a lone wrapper entry in place in the list it receives, then maps every offer,
     * turning null text fields into "". A null list gives an empty list.
     */
    private fun specialOffers(specialOffersList: MutableList<Offer>?): List<SpecialOfferData> {
        // A lone entry may wrap the actual offer one level deeper
        if (specialOffersList != null && specialOffersList.size == 1) {
            specialOffersList[0].offer?.let {
                specialOffersList[0] = it
            }
        }
        return (specialOffersList?.map {
            SpecialOfferData(
                type = it.type.orEmpty(),
                discountAmount = it.discount.orEmpty(),
                discountPercentage = it.discountInPercent.orEmpty(),
                description = it.shortText.orEmpty(),
                marketingType = it.marketingType.orEmpty(),
                currency = it.currencyCode.orEmpty(),
            )
        }) ?: emptyList()
    }

    /**
     * Customer data from the response wins and session passenger data fills the gaps.
     */
    private fun userDetails(
        customer: Customer?,
        loyalty: Loyalty?,
        sessionPassenger: CTPassenger?,
    ): UserDetails {
        val primary = customer?.primary
        return UserDetails(
            userName = primary?.personName?.givenName,
            userSurname = primary?.personName?.surname,
            userEmail = primary?.email?.text?.lowercase(Locale.ROOT) ?: sessionPassenger?.email,
            userPhone = primary?.telephone?.phoneNumber ?: sessionPassenger?.phoneWithCountryCode
                ?: primary?.telephone?.phoneNumber.orEmpty(),
            userAddress = primary?.address?.addressLine,
            userCountry = primary?.address?.countryName?.text,
            userAge = primary?.tpaExtensions?.driverType?.age,
            userCustLoyaltyMembershipId = primary?.custLoyalty?.firstOrNull()?.membershipID ?: loyalty?.membershipID,
            userCustLoyaltyProgramId = primary?.custLoyalty?.firstOrNull()?.programID ?: loyalty?.programID,
            userCustLoyaltyPointsEarned = loyalty?.pointsEarned
        )
    }

    /**
     * Maps the reservation vehicle into VehicleSpecs. Air conditioning is true only for the exact
     * text "true", and the guarantee flags depend on specialOTAOffers already being set.
     */
    private fun vehicle(vehicleCore: CoreVehicle?): VehicleSpecs {
        return VehicleSpecs(
            carModel = vehicleCore?.vehMakeModel?.name,
            carImage = vehicleCore?.pictureURL,
            carSeats = vehicleCore?.passengerQuantity,
            carBags = vehicleCore?.baggageQuantity,
            carDoors = vehicleCore?.vehType?.doorCount,
            carTransmission = vehicleCore?.transmissionType,
            carAircon = vehicleCore?.airConditionInd?.toBooleanStrictOrNull() == true,
            carCategoryName = vehicleCore?.vehClass?.size?.let {
                // The size text is converted to an Int, mapped to a car group, and then resolved
                // to the local category name.
                Enumerable.CarGroup.getCarGroup(it.safeInt())
            }?.let { LocalClassTypeCategoryResolver.carClassGroupType(it) },
            carCategory = vehicleCore?.vehType?.vehicleCategory?.safeInt() ?: 0,
            carGuaranteed = specialOTAOffers?.find { offer -> offer.type == "guaranteed_mam" } != null,
            isNewCarGuaranteed = specialOTAOffers?.find { offer -> offer.type == "new_cars" } != null,
            carFuelType = vehicleCore?.fuelType,
        )
    }

    /**
     * Missing vendor name or picture URL becomes "".
     */
    private fun vendor(vehicleSegmentCore: VehSegmentCore?): VendorInfo {
        return VendorInfo(
            vendorName = vehicleSegmentCore?.vendor?.companyShortName.orEmpty(),
            vendorLogo = vehicleSegmentCore?.tpaExtensions?.vendorPictureURL.orEmpty()
        )
    }
}
