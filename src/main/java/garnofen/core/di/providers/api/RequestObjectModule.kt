/*
 * Builds the request objects sent for vehicle availability, IP-to-country lookup, vehicle
 * reservation and abandoned-car payloads, reading the current rental state from Transport,
 * RentalCore, CoreInterface, Settings and Engine. Small providers build the parts, such as Pos,
 * location cores, Customer, DriverType, the payment card and TPA extensions. Larger providers take
 * those parts as parameters, so the graph is put together from the bottom up: VehRentalCore,
 * Customer, DriverType, SpecialEquipPrefs and RateQualifier feed VehResRQCore, which goes with Pos
 * and a VehResRQInfo into a VehicleReservationRQ or a PayloadRequest. Named qualifiers keep the
 * payment-enabled and payment-disabled variants, the insurance reference and the JSON string forms
 * apart. Two different VehRentalCore types are built: the booking one from the selected rental
 * item, and the fully qualified availability one from RentalCore.
 */
package garnofen.core.di.providers.api

import garnofen.api.WINDOW
import garnofen.api.abandonment.models.rq.AbandonedCar
import garnofen.api.abandonment.models.rq.Attributes
import garnofen.api.abandonment.models.rq.I18n
import garnofen.api.abandonment.models.rq.Price
import garnofen.api.abandonment.models.rq.SpecialOffer
import garnofen.api.abandonment.models.rq.Supplier
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.Gateway
import garnofen.api.booking.models.rq.PayloadRequest
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.PlainTextContainer
import garnofen.api.booking.models.rq.Primary
import garnofen.api.booking.models.rq.RateQualifier
import garnofen.api.booking.models.rq.Reference
import garnofen.api.booking.models.rq.RentalPaymentCard
import garnofen.api.booking.models.rq.RentalPaymentPref
import garnofen.api.booking.models.rq.Results
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.booking.models.rq.TPA_Extensions
import garnofen.api.booking.models.rq.ThreeDomainSecurity
import garnofen.api.booking.models.rq.VehRentalCore
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTAVehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.internal.Extra
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import garnofen.core.ui.modules.payLater.PaymentOptions
import garnofen.core.utils.Languages
import garnofen.external.type.CTPromotionCodeType

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Locale

import javax.inject.Named

/**
 * Holds no state of its own: each provider reads the shared rental objects at the moment it is
 * called, so a result reflects whatever those objects hold then.
 */
class RequestObjectModule {

    /**
     * The driver age is sent as a string built from the integer age held in RentalCore.
     */
    fun provideDriverType(rentalCore: RentalCore): DriverType =
        DriverType(age = rentalCore.age.toString())

    /**
     * Builds the booking-side rental core from the selected rental item, with both times in the
     * "yyyy-MM-dd'T'HH:mm:ss" pattern and both locations in the "GARNOFEN" context. The return
     * code falls back to the pickup code when it is null or empty. For example, pickup "ABC" with
     * return "" sends "ABC" for both. If there is no rental item, both codes become null.
     */
    fun provideVehRentalCore(transport: Transport, core: CoreInterface): VehRentalCore =
        VehRentalCore(
            UnitsConverter.calendarToString(core.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            UnitsConverter.calendarToString(core.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            PickUpLocation("GARNOFEN", transport.rentalItem()?.infoWrapper?.pickupLocationCode),
            ReturnLocation("GARNOFEN", transport.rentalItem()?.infoWrapper?.returnLocationCode.let { it.takeUnless (String?::isNullOrEmpty) ?: transport.rentalItem()?.infoWrapper?.pickupLocationCode })
        )

    /**
     * Three cases. A null or empty flight number gives fixed placeholder arrival details, with
     * carrier "XX" and number "0000". Otherwise all whitespace is removed, the first two
     * characters become the carrier and the rest becomes the flight number. If two or fewer
     * characters remain, the result is null.
     */
    fun providesArrivalDetails(ctPassenger: CTPassenger): ArrivalDetails? = when {
        ctPassenger.flightNumber.isNullOrEmpty() -> ArrivalDetails(transportMode = "14", carrier = "XX", flightNumber = "0000")
        else -> {
            // Example: "BA 123" becomes "BA123", which splits into carrier "BA" and flight number
            // "123". A blank value such as "  " passes the empty check above but strips to "", so
            // it returns null.
            val flight = ctPassenger.flightNumber.orEmpty().replace("\\s+".toRegex(), "")
            if (flight.length > 2) ArrivalDetails(transportMode = "14", carrier = flight.substring(0, 2), flightNumber = flight.substring(2, flight.length)) else null
        }
    }

    fun providesCustomer(primary: Primary): Customer = Customer(primary = primary)

    /**
     * The insurance reference is present only when the insurance observable holds exactly true;
     * false or no value gives null. This nullable value reaches the request only through
     * providesTPAExtensions, not through the booking reference.
     */
    @Named("InsuranceReference")
    fun providesInsuranceReference(insurance: Insurance): Reference? {
        return if(insurance.insuranceObservable.value == true){
            Reference(
                type = "16",
                id = insurance.id,
                reference = "INSURANCE",
                url = insurance.termsAndConditionsUrl,
                garnofenCovered = insurance.amount.toString(),
                currencyCode = insurance.planCostCurrencyCode)

        } else {
            null
        }
    }

    /**
     * The origin code is the country from Settings; the language is the injected locale language
     * string, not derived from a Locale here.
     */
    fun providesIpToCountryRQ(
        @Named("ApiTarget") apiTarget: String,
        @Named("localeLanguage") localeLanguage: String,
        settings: Settings,
        pos: Pos,
        engine: Engine
    ): IpToCountryRQ = IpToCountryRQ(
        apiTarget = apiTarget,
        pos = pos,
        originCode = settings.country,
        primaryLangID = localeLanguage,
        engine = engine
    )

    /**
     * Joins the availability core and info with Pos under the fixed version string "1.005".
     */
    fun providesOTAVehAvailRateRQ(
        @Named("ApiTarget") apiTarget: String,
        @Named("localeLanguage") localeLanguage: String,
        pos: Pos,
        vehAvailRQCore: VehAvailRQCore,
        vehAvailRQInfo: VehAvailRQInfo
    ): OTAVehAvailRateRQ {
        return OTAVehAvailRateRQ(
            target = apiTarget,
            version = "1.005",
            primaryLangID = localeLanguage,
            pos = pos,
            vehAvailRQCore = vehAvailRQCore,
            vehAvailRQInfo = vehAvailRQInfo
        )
    }

    /**
     * Always uses the payment-enabled info, so a payload built here carries validatePayment =
     * true.
     */
    fun providesPayloadRequest(
        @Named("PaymentTarget") paymentTarget: String,
        pos: Pos,
        vehResRQCore: VehResRQCore,
        @Named("PaymentEnabledVehResRQInfo") paymentEnableVehResRQInfo: VehResRQInfo,
        @Named("localeLanguage") localeLanguage: String
    ): PayloadRequest = PayloadRequest(
        schemaLocation = "http://www.opentravel.org/OTA/2003/05",
        version = "3.000",
        target = paymentTarget,
        primaryLangID = localeLanguage,
        pos = pos,
        vehResRQCore = vehResRQCore,
        vehResRQInfo = paymentEnableVehResRQInfo
    )

    /**
     * The serialized form depends on the Gson instance qualified as "GsonHelper", including its
     * field naming and null handling.
     */
    @Named("PayloadRequestString")
    fun providesPayloadRequestString(
        @Named("GsonHelper") gson: Gson,
        payloadRequest: PayloadRequest
    ): String = gson.toJson(payloadRequest)

    /**
     * Serializes the payment-enabled reservation with the same "GsonHelper" Gson as the payload
     * string above.
     */
    @Named("PaymentEnabledVehResRQString")
    fun providesPaymentEnabledVehResRQString(
        @Named("PaymentEnabledVehResRQ") vehicleReservationRQ: VehicleReservationRQ,
        @Named("GsonHelper") gson: Gson
    ): String = gson.toJson(vehicleReservationRQ)

    /**
     * Every card field, including the 3-D Secure block and its version extension, is filled with a
     * literal bracketed token rather than a value from any input. The only input-driven field is
     * deferred, which is true only when the engine type equals "IN_PATH" exactly, case included.
     */
    fun providesPaymentCard(@Named("EngineType") type: String): RentalPaymentCard = RentalPaymentCard(
        cardCode = "[CARDCODE]",
        expireDate = "[EXPIREDATE]",
        cardHolderName = "[CARDHOLDERNAME]",
        cardNumber = PlainTextContainer(plainText = "[CARDNUMBER]"),
        seriesCode = PlainTextContainer(plainText = "[SERIESCODE]"),
        threeDomainSecurity = ThreeDomainSecurity(
            gateway = Gateway(electronicCommerceIndicator = "[ECI]"),
            results = Results(cavv = "[CAVV]", transactionIdentifier = "[TRANSACTION_ID]", xid = "[XID]")
        ),
        vehRentalPaymentTPAExtensions = TPA_Extensions(threeDSVersion = "[THREEDSVERSION]"),
        deferred = type == "IN_PATH"
    )

    /**
     * Matches providesPaymentDisabledVehResRQInfo except that validatePayment is true. It takes
     * the unqualified Reference, not the insurance reference, and the arrival details may be null.
     */
    @Named("PaymentEnabledVehResRQInfo")
    fun providesPaymentEnabledVehResRQInfo(
        arrivalDetails: ArrivalDetails?,
        rentalPaymentPref: RentalPaymentPref,
        reference: Reference,
        tpaExtensions: TPAExtensions
    ): VehResRQInfo = VehResRQInfo(
        rateQualifier = "1",
        arrivalDetails = arrivalDetails,
        rentalPaymentPref = rentalPaymentPref,
        reference = reference,
        vehRentalTPAExtensions = tpaExtensions,
        validatePayment = true
    )

    /**
     * The language is taken from the injected Locale as a BCP 47 tag, unlike the payment-disabled
     * variant, which fixes it.
     */
    @Named("PaymentEnabledVehResRQ")
    fun providesPaymentEnabledVehicleReservationRQ(
        @Named("PaymentTarget") paymentTarget: String,
        pos: Pos,
        vehResRQCore: VehResRQCore,
        @Named("PaymentEnabledVehResRQInfo") vehResRQInfo: VehResRQInfo,
        locale: Locale,
        engine: Engine
    ): VehicleReservationRQ = VehicleReservationRQ(
        version = "3.000",
        target = paymentTarget,
        primaryLangID = locale.toLanguageTag(),
        pos = pos,
        vehResRQCore = vehResRQCore,
        vehResRQInfo = vehResRQInfo,
        engine = engine
    )

    /**
     * Same fields as the payment-enabled info but with validatePayment = false; any change to one
     * variant's fields usually needs the same change in the other.
     */
    @Named("PaymentDisabledVehResRQInfo")
    fun providesPaymentDisabledVehResRQInfo(
        arrivalDetails: ArrivalDetails?,
        rentalPaymentPref: RentalPaymentPref,
        reference: Reference,
        tpaExtensions: TPAExtensions
    ): VehResRQInfo = VehResRQInfo(
        rateQualifier = "1",
        arrivalDetails = arrivalDetails,
        rentalPaymentPref = rentalPaymentPref,
        reference = reference,
        vehRentalTPAExtensions = tpaExtensions,
        validatePayment = false
    )

    /**
     * Sends the fixed language "EN" whatever the device locale, and pairs with the
     * payment-disabled info.
     */
    @Named("PaymentDisabledVehResRQ")
    fun providesPaymentDisabledVehicleReservationRQ(
        @Named("PaymentTarget") paymentTarget: String,
        pos: Pos,
        vehResRQCore: VehResRQCore,
        @Named("PaymentDisabledVehResRQInfo") vehResRQInfo: VehResRQInfo,
        engine: Engine
    ): VehicleReservationRQ = VehicleReservationRQ(
        version = "3.000",
        target = paymentTarget,
        primaryLangID = "EN",
        pos = pos,
        vehResRQCore = vehResRQCore,
        vehResRQInfo = vehResRQInfo,
        engine = engine
    )

    /** The abandoned car's supplier: its logo token and its overall review. */
    fun providesSupplier(transport: Transport): Supplier =
        Supplier(transport.rentalItem()?.infoWrapper?.uiToken ?: "", transport.rentalItem()?.infoWrapper?.overallReview?.toString() ?: "")

    /** The rental's offer, e.g. "15% off", with its percentage; missing values stay empty. */
    fun providesSpecialOffer(languages: Languages, transport: Transport): SpecialOffer = SpecialOffer(
        name = transport.rentalItem()?.specialOfferType ?: "",
        description = "${transport.rentalItem()?.specialOfferPercentOff ?: "0"}% ${languages.get(R.string.percentage_off)}",
        value = transport.rentalItem()?.specialOfferPercentOff ?: ""
    )

    /**
     * Throws NullPointerException if Transport holds no rental item; the same precondition applies
     * to providesAttributes, providesAbandonedCar and providesReference.
     */
    fun providesPrice(transport: Transport, core: RentalCore): Price = Price(transport.rentalItem()!!, core)

    /**
     * The duration label is upper-cased with the default locale, as uppercase() with no arguments
     * uses it.
     */
    fun providesI18n(languages: Languages): I18n = I18n(
        days = languages.get(R.string.vehicle_duration_2).uppercase(),
        summaryTotal = languages.get(R.string.summary_total)
    )

    /**
     * Wraps the selected rental item directly, so the item must be present.
     */
    fun providesAttributes(transport: Transport): Attributes = Attributes(transport.rentalItem()!!)

    /**
     * Puts the separately provided supplier, offer, price, labels and attributes together with the
     * rental item itself into the abandoned-car payload.
     */
    fun providesAbandonedCar(
        transport: Transport,
        supplier: Supplier,
        offer: SpecialOffer,
        price: Price,
        i18n: I18n,
        attributes: Attributes
    ): AbandonedCar = AbandonedCar(transport.rentalItem()!!, supplier, offer, price, i18n, attributes)

    /**
     * Pos maps the Settings currency to currencyCode and the Settings country to requestorID. The
     * client id becomes sourceID, the engine's unique ID becomes originCode and its load ID
     * becomes sessionTimestamp; orderId may be null.
     */
    fun providesPos(
        settings: Settings,
        @Named("ClientId") clientId: String,
        @Named("OrderId") orderId: String?,
        engine: Engine
    ): Pos = Pos(
        currencyCode = settings.currency,
        requestorID = settings.country,
        sourceID = clientId,
        orderId = orderId,
        originCode = engine.uniqueID,
        sessionTimestamp = engine.engineLoadID
    )

    /**
     * Passes the passenger, settings, engine type, applied benefits code object and loyalty
     * builder straight to Primary, which does the mapping.
     */
    fun providesPrimary(
        ctPassenger: CTPassenger,
        settings: Settings,
        @Named("EngineType") engineType: String,
        rentalCore: RentalCore,
        loyaltyRequestBuilder: LoyaltyRequestBuilder
    ) = Primary(
        ctPassenger,
        settings,
        engineType,
        rentalCore.benefitsCodeAppliedRequestObject,
        loyaltyRequestBuilder
    )

    /**
     * A qualifier is created only when the pay-later option is PAY_LATER. Any other choice gives
     * null, which providesVehResRQCore passes on unchanged.
     */
    fun providesRateQualifier(rentalCore: RentalCore): RateQualifier? {
        return if(rentalCore.payLaterOptionSelected == PaymentOptions.PAY_LATER){
            RateQualifier("PREPAID_DEPOSIT")
        } else {
            null
        }
    }

    /**
     * Chains three non-null assertions, so a missing rental item or a missing reference on it
     * throws before the request is built. Id, date-time and URL are all copied from that same
     * reference.
     */
    fun providesReference(transport: Transport) = Reference(
        type = "16",
        id = transport.rentalItem()!!.reference!!.id,
        reference = "GARNOFEN",
        dateTime = transport.rentalItem()!!.reference!!.dateTime,
        url = transport.rentalItem()!!.reference!!.url
    )

    fun providesRentalPaymentPref(
        paymentCard: RentalPaymentCard
    ): RentalPaymentPref = RentalPaymentPref(paymentCard = paymentCard)

    /**
     * Reads the current LiveData value with a non-null assertion, so calling this before the
     * extras list has been set throws. An empty list gives an empty SpecialEquipPrefs.
     */
    fun providesSpecialEquipPrefs(extras: Extras): SpecialEquipPrefs {
        val prefList = ArrayList<SpecialEquipPref>()
        for (extra: Extra in extras.providerLiveData.value!!) {
            //Only extras with a non-zero quantity are added to the request
            if (extra.quantity != 0) {
                // Example: extras [CHILD qty 2, GPS qty 0] produce one entry, CHILD with "2".
                // Negative quantities are not filtered, since only zero is skipped.
                prefList.add(SpecialEquipPref(extra.code, extra.quantity.toString()))
            }
        }

        return SpecialEquipPrefs(prefList)
    }

    /**
     * Carries the possibly null insurance reference plus account, visitor, engine, benefits code
     * and insurance status into the reservation extensions; the argument order must match the
     * TPAExtensions constructor.
     */
    fun providesTPAExtensions(
        @Named("InsuranceReference") insuranceReference: Reference?,
        @Named("AccountId") accountId: String,
        @Named("VisitorId") visitorId: String,
        engine: Engine,
        rentalCore: RentalCore
    ): TPAExtensions = TPAExtensions(
        WINDOW,
        insuranceReference,
        accountId,
        visitorId,
        engine,
        rentalCore.benefitsCodeAppliedRequestObject,
        rentalCore.insuranceStatusRQ
    )

    /**
     * Requests the status "Available" with the availability VehRentalCore and the driver age as a
     * string. The promo code comes from the "PromoCode" qualifier and is passed positionally.
     */
    fun providesVehAvailRQCore(
        rentalCore: RentalCore,
        vehRentalCore: garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore,
        @Named("PromoCode") promotionCodeType: CTPromotionCodeType
    ): VehAvailRQCore = VehAvailRQCore(
        "Available",
        vehRentalCore,
        rentalCore.age.toString(),
        promotionCodeType
    )

    /**
     * Apart from the country, engine and benefits code, every argument is a fixed literal or null,
     * passed by position, so reordering the constructor parameters would silently shift these
     * values.
     */
    fun providesVehAvailRQInfo(
        engine: Engine,
        settings: Settings,
        rentalCore: RentalCore
    ): VehAvailRQInfo {
        return VehAvailRQInfo(
            null,
            settings.country,
            null,
            true,
            5,
            "Android Engine",
            "ANDROID-V1",
            null,
            null,
            null,
            engine,
            "14.9.0",
            "MOBILEANDROID",
            rentalCore.benefitsCodeAppliedRequestObject
        )
    }

    /**
     * Builds the availability-side rental core from RentalCore instead of a rental item. Pickup
     * comes from pickupLocation, and drop-off comes from the observable's current value.
     */
    fun providesVehRentalCore(
        rentalCore: RentalCore
    ): garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore {
        // Both times use the same pattern as the booking-side core, so the availability and
        // reservation requests format dates alike.
        val pickupDateTime = UnitsConverter.calendarToString(rentalCore.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val dropOffDateTime = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val pickup = rentalCore.pickupLocation
        val pickupCode = pickup?.code?.toString()
        val dropOff = rentalCore.dropOffLocationObservable.value
        // The drop-off code falls back to the pickup code only when it is null. Unlike the booking
        // core, an empty string is kept.
        val dropOffCode = dropOff?.code?.toString() ?: pickupCode
        // The coordinates are sent as location names. Example: latitude 51.5 and longitude -0.1
        // give "51.5,-0.1", while a null location gives "null,null" through string templating.
        val pickupCoordinates = "${pickup?.latitude},${pickup?.longitude}"
        val dropOffCoordinates = "${dropOff?.latitude},${dropOff?.longitude}"
        // Location type "1" forces the "GARNOFEN" context. Any other type sends the location's
        // own codeContext, which may be null.
        val dropOffContext = when (dropOff?.type) {
            "1" -> "GARNOFEN"
            else -> dropOff?.codeContext
        }
        // Pickup follows the same type rule as drop-off above.
        val pickupContext = when (pickup?.type) {
            "1" -> "GARNOFEN"
            else -> pickup?.codeContext
        }

        return garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore(
            pickupDateTime = pickupDateTime,
            returnDateTime = dropOffDateTime,
            pickupLocationContext = pickupContext,
            pickupLocationCode = pickupCode,
            returnLocationContext = dropOffContext,
            returnLocationCode = dropOffCode,
            pickupLocationName = pickupCoordinates,
            returnLocationName = dropOffCoordinates
        )
    }

    /**
     * Builds the reservation core with the fixed status "All". The rate qualifier may be null, and
     * the special equipment list may be empty.
     */
    fun providesVehResRQCore(
        vehRentalCore: VehRentalCore,
        customer: Customer,
        driverType: DriverType,
        specialEquipPrefs: SpecialEquipPrefs,
        rateQualifier: RateQualifier?
    ): VehResRQCore = VehResRQCore(
        "All",
        vehRentalCore,
        customer,
        driverType,
        specialEquipPrefs,
        rateQualifier
    )

}
