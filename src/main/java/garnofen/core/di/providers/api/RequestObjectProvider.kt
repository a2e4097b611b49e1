/*
 * Dagger module that builds the request objects sent to the OTA and booking back ends from the
 * app's shared state: Settings, RentalCore, Transport, CTPassenger, Extras, Insurance and Engine.
 * Small parts are provided separately and composed upward. A Pos built from settings and the
 * client and order ids feeds the IP-to-country, availability, insurance quote, reservation and
 * payload requests. The booking chain runs VehRentalCore, Customer, DriverType and
 * SpecialEquipPrefs into VehResRQCore, then VehResRQInfo, then VehicleReservationRQ or
 * PayloadRequest, and finally into a JSON string. No method is scoped, so each injection reads the
 * current state again. Many methods use !! on the selected rental item, its reference or
 * observable values, so those must be set before the matching objects are requested.
 */
package garnofen.core.di.providers.api

import android.util.Log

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
import garnofen.api.booking.models.rq.RentalPaymentCard
import garnofen.api.booking.models.rq.RentalPaymentPref
import garnofen.api.booking.models.rq.Results
import garnofen.api.booking.models.rq.ReturnLocation
import garnofen.api.booking.models.rq.SpecialEquipPref
import garnofen.api.booking.models.rq.SpecialEquipPrefs
import garnofen.api.booking.models.rq.TPAExtensions
import garnofen.api.booking.models.rq.ThreeDomainSecurity
import garnofen.api.booking.models.rq.VehResRQCore
import garnofen.api.booking.models.rq.VehResRQInfo
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.common.rq.Pos
import garnofen.api.ota.common.ipToCountry.models.IpToCountryRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer
import garnofen.api.ota.rental.insuranceQuote.models.rq.OTA_InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.OTA_VehAvailRateRQ
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQCore
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehAvailRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.R
import garnofen.core.data.Settings
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.CoreInterface
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.Location
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.utils.Languages

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Named

private const val CODE_CONTEXT = "GARNOFEN"

@Module
class RequestObjectProvider {

    /**
     * Positional order is currency, country, client id, order id, then the engine's unique id and
     * load id. This Pos is injected into every top-level request below.
     */
    @Provides
    fun providesPos(settings: Settings,
                    @Named("ClientId") clientId: String,
                    @Named("OrderId") orderId: String,
                    engine: Engine): Pos = Pos(settings.currency,
                                                settings.country,
                                                clientId,
                                                orderId,
                                                engine.uniqueID,
                                                engine.engineLoadID)

    /**
     * Country and language are read from Settings at each injection, alongside the shared Pos.
     */
    @Provides
    fun providesIpToCountryRQ(@Named("ApiTarget") apiTarget: String,
                              settings: Settings,
                              pos: Pos,
                              engine: Engine): IpToCountryRQ = IpToCountryRQ(apiTarget = apiTarget,
                                                                             pos = pos,
                                                                             country = settings.country,
                                                                             language = settings.language,
                                                                             engine = engine)
    /**
     * The version string comes from the api_version resource through Languages rather than a
     * literal, and the language is the one held in Settings.
     */
    @Provides
    fun providesOTAVehAvailRateRQ(@Named("ApiTarget") apiTarget: String,
                                  languages: Languages,
                                  settings: Settings,
                                  pos: Pos,
                                  vehAvailRQCore: VehAvailRQCore,
                                  vehAvailRQInfo: VehAvailRQInfo): OTA_VehAvailRateRQ = OTA_VehAvailRateRQ(
            apiTarget = apiTarget,
            version = languages.get(R.string.api_version),
            primaryLangID = settings.language,
            pos = pos,
            vehAvailRQCore = vehAvailRQCore,
            vehAvailRQInfo = vehAvailRQInfo
    )

    /**
     * driverType carries the driver's age as text, so an age of 30 becomes "30". The !! throws if
     * RentalCore has no age yet, and status is always "Available" for availability searches.
     */
    @Provides
    fun providesVehAvailRQCore(rentalCore: RentalCore,
                               vehRentalCore: VehRentalCore): VehAvailRQCore = VehAvailRQCore(
            status = "Available",
            vehRentalCore = vehRentalCore,
            driverType = rentalCore.age!!.toString()
    )

    /**
     * Both dates use the datetime_OTA pattern from Languages. Pickup comes from pickupLocation and
     * drop-off from the current value of dropOffLocationObservable. If either location, its value
     * or either location code is null, the method throws.
     */
    @Provides
    fun providesVehRentalCore(rentalCore: RentalCore,
                              languages: Languages
    ): VehRentalCore {
        val pickupDateTime = UnitsConverter.calendarToString(rentalCore.pickupDateTime, languages.get(R.string.datetime_OTA))
        val dropOffDateTime = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, languages.get(R.string.datetime_OTA))
        // Inside apply the location names resolve on rentalCore. Because apply is inline, the
        // return below leaves providesVehRentalCore itself.
        rentalCore.apply {
            val pickupCode = pickupLocation!!.code!!.toString()
            val dropOffLocation = dropOffLocationObservable.value!!
            val dropOffCode = dropOffLocation.code!!.toString()
            // Coordinates are joined as latitude, comma, longitude with no space; for example
            // "41.3" and "2.1" give "41.3,2.1".
            val pickupCoords = pickupLocation!!.latitude + "," + pickupLocation!!.longitude
            val dropOffCoords = dropOffLocation.latitude + "," + dropOffLocation.longitude
            // Airport locations use the fixed "GARNOFEN" context instead of their own
            // codeContext; the pickup side below follows the same rule.
            val dropOffContext = if (dropOffLocation.type == Location.LOCATION_AIRPORT) "GARNOFEN" else dropOffLocation.codeContext
            val pickUpContext = if (pickupLocation!!.type == Location.LOCATION_AIRPORT) "GARNOFEN" else pickupLocation!!.codeContext

            return VehRentalCore(pickupDateTime,
                    dropOffDateTime,
                    pickUpContext,
                    pickupCode,
                    dropOffContext,
                    dropOffCode,
                    pickupCoords,
                    dropOffCoords)
        }
    }

    /**
     * Most fields are fixed: up to 5 cars, loyalty accepted, fixed requestor and account ids, and
     * a null customer, user name, partner and multiple pickup. Only the pickup country, the
     * loyalty program id and the engine vary.
     */
    @Provides
    fun providesVehAvailRQInfo(@Named("LoyaltyProgramId") loyaltyProgramId: String,
                               engine: Engine,
                               settings: Settings
    ): VehAvailRQInfo = VehAvailRQInfo(customer = null,
                                        pickupCountry = settings.country,
                                        loyaltyProgramId = loyaltyProgramId,
                                        loyaltyAccepted = true,
                                        maxCars = 5,
                                        requestorId = "Android Engine",
                                        accountId = "ANDROID-V1",
                                        userName = null,
                                        partner = null,
                                        multiplePickup = null,
                                        engine = engine)

    /**
     * Uses the same api_version resource and Settings language as the availability request, with
     * the plan built by providesPlanForQuoteRQ.
     */
    @Provides
    fun providesInsuranceQuoteRQ(settings: Settings,
                                 languages: Languages,
                                 @Named("ApiTarget") apiTarget: String,
                                 planForQuoteRQ: PlanForQuoteRQ,
                                 pos: Pos
    ): OTA_InsuranceQuoteRQ =
            OTA_InsuranceQuoteRQ(
                    apiTarget = apiTarget,
                    version = languages.get(R.string.api_version),
                    primaryLangID = settings.language,
                    pos = pos,
                    planForQuoteRQ = planForQuoteRQ
            )

    /**
     * Plan id and insurance type are string resources, and the covered traveler list always holds
     * exactly one entry.
     */
    @Provides
    fun providesPlanForQuoteRQ(coveredTraveler: CoveredTraveler,
                               languages: Languages,
                               insCoverageDetail: InsCoverageDetail,
                               insuranceCustomer: InsuranceCustomer
    ): PlanForQuoteRQ =
            PlanForQuoteRQ(
                    planID = languages.get(R.string.insurance_plan_id),
                    insuranceType = languages.get(R.string.insurance_type),
                    coveredTraveler = arrayListOf(coveredTraveler),
                    insCoverageDetail = insCoverageDetail,
                    insuranceCustomer = insuranceCustomer
            )

    @Provides
    fun providesInsuranceCustomer(transport: Transport,
                                  engine: Engine
    ): InsuranceCustomer {
        // Throws unless a rental item with a reference exists. resType "16" and source
        // "GARNOFEN" match the booking Reference built in providesReference.
        transport.rentalItem!!.reference!!.apply {
            // The reference's id and dateTime are renamed here to cartParkId and uniqueDate, and
            // url passes through as resURL. Since apply is inline, this return exits the method.
            return InsuranceCustomer(resType = "16",
                    cartParkId = id,
                    source = "GARNOFEN",
                    uniqueDate = dateTime,
                    resURL = url,
                    engine = engine)
        }
    }

    /**
     * Trip type and currency come from string resources rather than from the rental item; only the
     * price is taken from the booking.
     */
    @Provides
    fun provideInsCoverageDetail(coveredTrip: InsCoverageDetail.CoveredTrip,
                                 transport: Transport,
                                 languages: Languages
    ): InsCoverageDetail {
        val tripType = languages.get(R.string.insurance_trip_type)
        val currencyCode = languages.get(R.string.insurance_currency_code)
        // English symbols fix the decimal separator to a dot whatever the device locale. The
        // pattern gives no grouping and exactly two decimals, so 1234.5 becomes "1234.50" and 7
        // becomes "7.00".
        val format = "####0.00"
        val otherSymbols  = DecimalFormatSymbols(Locale.ENGLISH)
        val decimalFormat = DecimalFormat(format, otherSymbols)
        // Throws if no rental item is selected.
        val total = decimalFormat.format(transport.rentalItem!!.totalPrice)
        return InsCoverageDetail(tripType = tripType,
                                supplierCurrencyCode = currencyCode,
                                supplierEstimatedPrice = total,
                                coveredTrip = arrayListOf(coveredTrip))
    }

    /**
     * The traveler reference "Traveler 1" is fixed, and this is the single traveler that
     * providesPlanForQuoteRQ wraps in a list.
     */
    @Provides
    fun providesCoveredTraveler(
            settings: Settings
    ): CoveredTraveler = CoveredTraveler(TravelerRefNumber = "Traveler 1",
                                        GivenName = "John",
                                        Surname = "Smith",
                                        BirthDate = settings.country)

    @Provides
    fun providesInsCoverageDetailCoveredTrip(rentalCore: RentalCore,
                                             languages: Languages,
                                             transport: Transport
    ): InsCoverageDetail.CoveredTrip {
        // Trip dates come from RentalCore in the same OTA format as the availability search.
        val pickUpDate = UnitsConverter.calendarToString(rentalCore.pickupDateTime, languages.get(R.string.datetime_OTA))
        val dropOffDate = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, languages.get(R.string.datetime_OTA))

        // Unlike the other insurance providers, this chain uses safe calls. A missing rental item,
        // info, pickup location or country leaves the destination code null instead of throwing.
        val countryCode = transport.rentalItem?.info?.pickupLocation?.countryName?.code

        val destination =  arrayListOf(InsCoverageDetail.CoveredTrip.Destination(countryCode))
        return InsCoverageDetail.CoveredTrip(pickUpDate,
                                            dropOffDate,
                                            destination)
    }

    /**
     * Most fields are copied straight from the passenger, but the country code comes from Settings
     * while countryISO comes from the passenger. The phone is the country code and number joined
     * with no separator, so "+34" and "600111222" give "+34600111222"; a null part is written as
     * the text null by %s.
     */
    @Provides
    fun providesPrimary(ctPassenger: CTPassenger,
                        settings: Settings
    ): Primary = Primary(firstName = ctPassenger.getName(),
                        lastName = ctPassenger.getSurname(),
                        phone = String.format("%s%s", ctPassenger.phoneCountryCode, ctPassenger.getPhone()),
                        email = ctPassenger.getEmail(),
                        countryCode = settings.country,
                        address = ctPassenger.getAddress(),
                        city = ctPassenger.getCity(),
                        zip = ctPassenger.getPostcode(),
                        stateCode = ctPassenger.getStateProv(),
                        countryISO = ctPassenger.getCountryISO(),
                        custLoyaltyProgramId = ctPassenger.getCustLoyaltyProgramId(),
                        custLoyaltyMembershipId = ctPassenger.getCustLoyaltyMembershipId(),
                        docId = ctPassenger.getDocId())

    @Provides
    fun providesCustomer(primary: Primary): Customer
            = Customer(primary)

    /**
     * Every card field is a fixed bracketed literal, and only privateOverride varies, taken from
     * the NativePayment flag.
     */
    @Provides
    fun providesPaymentCard(@Named("NativePayment") nativePayment: Boolean
    ): RentalPaymentCard = RentalPaymentCard(cardType = "[CARDCODE]",
                                            expDate = "[EXPIREDATE]",
                                            cardholderName = "[CARDHOLDERNAME]",
                                            cardNumber = PlainTextContainer("[CARDNUMBER]"),
                                            seriesCode = PlainTextContainer("[SERIESCODE]"),
                                            threeDomainSecurity = ThreeDomainSecurity(
                                                    Gateway("[ECI]"),
                                                    Results("[CAVV]")
                                            ),
                                            privateOverride = nativePayment
    )

    @Provides
    fun providesRentalPaymentPref(paymentCard: RentalPaymentCard): RentalPaymentPref = RentalPaymentPref(paymentCard)

    /**
     * The availability search takes the driver age from RentalCore.age, but the booking takes it
     * from the passenger's getSafeAge.
     */
    @Provides
    fun provideDriverType(ctPassenger: CTPassenger): DriverType = DriverType(ctPassenger.getSafeAge())

    /**
     * A missing rental item, info, token or review falls back to an empty string rather than
     * throwing.
     */
    @Provides
    fun providesSupplier(transport: Transport): Supplier
            = Supplier(transport.rentalItem?.info?.uiToken ?: "",
                        transport.rentalItem?.info?.overallReview?.toString() ?: "")

    @Provides
    fun providesSpecialOffer(languages: Languages, transport: Transport): SpecialOffer {
        // With a percent of "15" and a percentage_off text of "OFF", the label reads "15% OFF".
        // Without a percent, the label uses "0" while specialOfferPercentOff itself is empty.
        return SpecialOffer(percentOffText = "${transport.rentalItem?.specialOfferPercentOff ?: "0"}% ${languages.get(R.string.percentage_off)}",
                            specialOffer = transport.rentalItem?.specialOffer ?: "",
                            specialOfferPercentOff = transport.rentalItem?.specialOfferPercentOff ?: "")
    }

    /**
     * The whole rental item is passed as totals, with RentalCore as trip details. Throws if no
     * rental item is selected.
     */
    @Provides
    fun providesPrice(transport: Transport, rentalCore: RentalCore): Price
            = Price(totals = transport.rentalItem!!, tripDetails = rentalCore)

    /**
     * The day label is upper-cased with the default locale's rules before it is sent.
     */
    @Provides
    fun providesI18n(languages: Languages): I18n
            = I18n(days = languages.get(R.string.vehicle_duration_2).toUpperCase(),
                    summaryTotal = languages.get(R.string.summary_total))

    /**
     * Throws if no rental item is selected.
     */
    @Provides
    fun providesAttributes(transport: Transport): Attributes
            = Attributes(transport.rentalItem!!)

    /**
     * Gathers the abandonment pieces above around the same rental item. All of them read
     * Transport, so they describe the item selected at injection time.
     */
    @Provides
    fun providesAbandonedCar(transport: Transport,
                             supplier: Supplier,
                             specialOffer: SpecialOffer,
                             price: Price,
                             i18n: I18n,
                             attributes: Attributes): AbandonedCar
            = AbandonedCar(
            abandonedCarType = transport.rentalItem!!,
            supplier = supplier,
            specialOffer = specialOffer,
            price = price,
            i18n = i18n,
            attributes = attributes
    )

    /**
     * This type is fully qualified because the availability VehRentalCore is imported, and Dagger
     * tells the two providers apart by their types. Dates come from CoreInterface and location
     * codes from the rental item's info, read with safe calls, so missing values become null codes
     * instead of exceptions.
     */
    @Provides
    fun provideVehRentalCore(transport: Transport,
                             core: CoreInterface,
                             languages: Languages
    ): garnofen.api.booking.models.rq.VehRentalCore
    {
        val returnLocationCode = transport.rentalItem?.info?.returnLocationCode
        val pickupLocationCode = transport.rentalItem?.info?.pickupLocationCode
        val pickUp = UnitsConverter.calendarToString(core.pickupDateTime, languages.get(R.string.datetime_OTA))
        val dropOff = UnitsConverter.calendarToString(core.dropOffDateTime, languages.get(R.string.datetime_OTA))
        val pickupLocation = PickUpLocation("GARNOFEN", pickupLocationCode)

        // An empty return code counts as missing, so the vehicle is returned to the pickup
        // location. Both ends always use the "GARNOFEN" context.
        val finalReturnCode = if (returnLocationCode.isNullOrEmpty()) pickupLocationCode else returnLocationCode
        // For example, a return code of "" with pickup code "P1" gives "P1" at both ends. A null
        // pickup code with no return code leaves both null.
        val finalDropOffLocation = ReturnLocation("GARNOFEN", finalReturnCode)

        return garnofen.api.booking.models.rq.VehRentalCore(pickUp, dropOff, pickupLocation, finalDropOffLocation)
    }

    @Provides
    fun providesSpecialEquipPrefs(extras: Extras): SpecialEquipPrefs {
        val specialEquipPrefs = ArrayList<SpecialEquipPref>()

        // value!! throws if the extras list was never set. Extras with a count of 0 are left out,
        // so counts of 0, 2 and 1 yield two preferences, each sending its code and countString.
        for (extra in extras.providerLiveData.value!!) {
            if (extra.getCount() != 0) {
                specialEquipPrefs.add(SpecialEquipPref(extra.getCode(), extra.countString))
            }
        }

        return SpecialEquipPrefs(specialEquipPrefs)
    }

    /**
     * The status is "All" here, unlike the availability core's "Available".
     */
    @Provides
    fun providesVehResRQCore(vehRentalCore: garnofen.api.booking.models.rq.VehRentalCore,
                             customer: Customer,
                             driverType: DriverType,
                             specialEquipPrefs: SpecialEquipPrefs
    ): VehResRQCore = VehResRQCore(status = "All",
                                    vehRentalCore = vehRentalCore,
                                    customer = customer,
                                    driverType = driverType,
                                    specialEquipPrefs = specialEquipPrefs)

    @Provides
    fun providesArrivalDetails(ctPassenger: CTPassenger
    ): ArrivalDetails? {
        val transportType = "14" //airline
        // Without a flight number, or with an empty one, the defaults "0000" and "XX" are sent.
        var transportationNumber = "0000"
        var companyShortName = "XX"
        ctPassenger.flightNumber?.let { flightNumber ->
            if (flightNumber.isNotEmpty()) {
                // All whitespace is removed first, so "IB 3456" becomes "IB3456", which gives
                // company "IB" and number "3456".
                val formattedNumber = flightNumber.replace(Regex("\\s+"), "")
                // Too short to hold both a company code and a number
                if (formattedNumber.length <= 2) {
                    // A null result leaves the booking without arrival details.
                    return null
                }
                transportationNumber = formattedNumber.substring(2, formattedNumber.length)
                companyShortName = formattedNumber.substring(0, 2)
            }
        }
        return ArrivalDetails(transportType, transportationNumber, companyShortName)
    }

    /**
     * The run block maps the rental item's reference fields one to one onto the booking Reference.
     * It throws when there is no rental item or no reference.
     */
    @Provides
    fun providesReference(transport: Transport
    ): garnofen.api.booking.models.rq.Reference = transport.rentalItem!!.reference!!.run {
        garnofen.api.booking.models.rq.Reference(resType = "16",
                                                    id = id,
                                                    source = "GARNOFEN",
                                                    dateTime = dateTime,
                                                    url = url)
    }

    /**
     * Only a checked insurance produces a reference. Otherwise null flows into TPAExtensions, so
     * the booking carries no insurance reference, and checked.value!! throws if the flag was never
     * set.
     */
    @Provides @Named("InsuranceReference")
    fun providesInsuranceReference(insurance: Insurance
    ): garnofen.api.booking.models.rq.Reference? {
        if (insurance.checked.value!!) {
            // Symbols come from the default locale, with only the decimal separator forced to a
            // dot. The "#.00" pattern gives two decimals and drops a leading zero, so 12.5 becomes
            // "12.50" and 0.5 becomes ".50".
            val symbols = DecimalFormatSymbols()
            symbols.decimalSeparator = '.'
            val df = DecimalFormat("#.00", symbols)
            val id = insurance.id
            val url = insurance.url
            val amount= df.format(insurance.amount!!.toDouble())
            val currencyCode = insurance.planCostCurrencyCode

            // Uses the same resType as the rental reference but source "INSURANCE", and carries
            // the formatted amount and the plan's currency.
            return garnofen.api.booking.models.rq.Reference(resType = "16",
                                                            id = id,
                                                            source = "INSURANCE",
                                                            url = url,
                                                            amount = amount,
                                                            currencyCode = currencyCode)
        }

        return null
    }

    /**
     * WINDOW is passed first, then the optional insurance reference and the account and visitor
     * ids.
     */
    @Provides
    fun providesTPAExtensions(@Named("InsuranceReference") insuranceReference: garnofen.api.booking.models.rq.Reference?,
                              @Named("AccountId") accountId: String,
                              @Named("VisitorId") visitorId: String,
                              engine: Engine
    ): TPAExtensions = TPAExtensions(WINDOW, insuranceReference, accountId, visitorId, engine)

    /**
     * The two VehResRQInfo variants differ only in makePayment. Both take the same arrival
     * details, payment preference, reference and extensions, and sourceBookingId is always "1".
     */
    @Provides @Named("PaymentEnabledVehResRQInfo")
    fun providesPaymentEnabledVehResRQInfo(arrivalDetails: ArrivalDetails?,
                                            rentalPaymentPref: RentalPaymentPref,
                                            reference: garnofen.api.booking.models.rq.Reference,
                                            tpaExtensions: TPAExtensions
    ): VehResRQInfo = VehResRQInfo(sourceBookingId = "1",
                                    arrivalDetails = arrivalDetails,
                                    rentalPaymentPref = rentalPaymentPref,
                                    reference = reference,
                                    tpaExtensions = tpaExtensions,
                                    makePayment = true)

    /**
     * Takes the same inputs as the payment-enabled variant, with makePayment set to false.
     */
    @Provides @Named("PaymentDisabledVehResRQInfo")
    fun providesPaymentDisabledVehResRQInfo(arrivalDetails: ArrivalDetails?,
                                            rentalPaymentPref: RentalPaymentPref,
                                            reference: garnofen.api.booking.models.rq.Reference,
                                            tpaExtensions: TPAExtensions
    ): VehResRQInfo = VehResRQInfo(sourceBookingId = "1",
                                    arrivalDetails = arrivalDetails,
                                    rentalPaymentPref = rentalPaymentPref,
                                    reference = reference,
                                    tpaExtensions = tpaExtensions,
                                    makePayment = false)

    /**
     * Version "3.000" and language "EN" are fixed rather than taken from Settings. The target is
     * the PaymentTarget string, and the info object is the one with makePayment true.
     */
    @Provides @Named("PaymentEnabledVehicleReservationRQ")
    fun providesPaymentEnabledVehicleReservationRQ(@Named("PaymentTarget") paymentTarget: String,
                                            pos: Pos,
                                            vehResRQCore: VehResRQCore,
                                            @Named("PaymentEnabledVehResRQInfo") vehResRQInfo: VehResRQInfo,
                                            engine: Engine
    ): VehicleReservationRQ = VehicleReservationRQ(version = "3.000",
                                                    target = paymentTarget,
                                                    xmlLang = "EN",
                                                    pos = pos,
                                                    vehResRQCore = vehResRQCore,
                                                    vehResRQInfo = vehResRQInfo,
                                                    engine = engine)

    /**
     * Mirrors the request above but takes the payment-disabled info.
     */
    @Provides @Named("PaymentDisabledVehicleReservationRQ")
    fun providesPaymentDisabledVehicleReservationRQ(@Named("PaymentTarget") paymentTarget: String,
                                            pos: Pos,
                                            vehResRQCore: VehResRQCore,
                                            @Named("PaymentDisabledVehResRQInfo") vehResRQInfo: VehResRQInfo,
                                            engine: Engine
    ): VehicleReservationRQ = VehicleReservationRQ(version = "3.000",
                                                    target = paymentTarget,
                                                    xmlLang = "EN",
                                                    pos = pos,
                                                    vehResRQCore = vehResRQCore,
                                                    vehResRQInfo = vehResRQInfo,
                                                    engine = engine)

    /**
     * Serializes with the Gson bound as GsonHelper. The also block logs the JSON at verbose level
     * and returns the same string unchanged.
     */
    @Provides @Named("PaymentEnabledVehResRQString")
    fun providesPaymentEnabledVehResRQString(@Named("PaymentEnabledVehicleReservationRQ") vehicleReservationRQ: VehicleReservationRQ,
                                             @Named("GsonHelper") gson: Gson
    ): String {
        return gson.toJson(vehicleReservationRQ).also {
            Log.v("Payment payload", it)
        }
    }

    /**
     * Uses the same core and payment-enabled info as the reservation request, but adds the OTA
     * namespace, takes primaryLangId from Settings rather than a fixed "EN", and passes no engine.
     */
    @Provides
    fun providesPayloadRequest(@Named("PaymentTarget") paymentTarget: String,
                               pos: Pos,
                               vehResRQCore: VehResRQCore,
                               @Named("PaymentEnabledVehResRQInfo") paymentEnableVehResRQInfo: VehResRQInfo,
                               settings: Settings
    ): PayloadRequest = PayloadRequest(xmlNs = "http://www.opentravel.org/OTA/2003/05",
                                        version = "3.000",
                                        target = paymentTarget,
                                        primaryLangId = settings.language,
                                        pos = pos,
                                        vehResRQCore = vehResRQCore,
                                        vehResRQInfo = paymentEnableVehResRQInfo)

    /**
     * The string is built and logged the same way as the reservation payload above.
     */
    @Provides @Named("PayloadRequestString")
    fun providesPayloadRequestString(@Named("GsonHelper") gson: Gson, payloadRequest: PayloadRequest): String {
        return gson.toJson(payloadRequest).also{
            Log.v("Payment payload", it)
        }
    }


}
