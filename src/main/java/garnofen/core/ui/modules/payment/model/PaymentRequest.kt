/*
 * Builds the vehicle reservation request sent when a booking is paid for, combining the current
 * session data with identifiers injected by name. paymentRequest is the only public entry point;
 * it calls the private builders, and they nest further calls such as vehResRQInfo into
 * arrivalDetails, rentalPaymentPref and reference. None of these builders caches anything, so each
 * one reads sessionData at the moment of the call. The only caller-supplied input is
 * isPaymentRequired, which ends up as validatePayment.
 */
package garnofen.core.ui.modules.payment.model

import garnofen.api.WINDOW
import garnofen.api.booking.models.rq.ArrivalDetails
import garnofen.api.booking.models.rq.Customer
import garnofen.api.booking.models.rq.DriverType
import garnofen.api.booking.models.rq.Gateway
import garnofen.api.booking.models.rq.PickUpLocation
import garnofen.api.booking.models.rq.PlainTextContainer
import garnofen.api.booking.models.rq.Primary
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
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder
import javax.inject.Inject
import javax.inject.Named

/**
 * The class keeps no mutable state of its own, so calling paymentRequest again after the session
 * changes yields a request built from the new session values.
 */
class PaymentRequest @Inject constructor(
    private val sessionData: SessionData,
    @param:Named(value = "ClientId")
    private val clientId: String,
    @param:Named(value = "ApiTarget")
    private val target: String,
    @param:Named(value = "OrderId")
    private val orderId: String?,
    private val engine: Engine,
    @param:Named(value = "EngineType")
    private val engineType: String,
    @param:Named(value = "AccountId")
    private val accountId: String,
    @param:Named(value = "VisitorId")
    private val visitorId: String,
    @param:Named(value = "localeLanguage")
    private val localeLanguage: String,
    private val loyaltyRequestBuilder: LoyaltyRequestBuilder
) {
    /**
     * Whitespace is stripped, then the first two characters become airportCode and the rest become
     * flightCode; for example "AB 123" becomes "AB123", giving "AB" and "123". A null or empty
     * flight number keeps the defaults "0000" and "XX". A cleaned value of two characters or
     * fewer, such as "AB", returns null, so the request carries no arrival details.
     */
    private fun arrivalDetails(): ArrivalDetails? {
        var flightCode = "0000"
        var airportCode = "XX"
        val flightNum = sessionData.passenger().flightNumber
        if (!flightNum.isNullOrEmpty()) {
            // Spaces inside the number are removed first; otherwise they would shift the
            // two-character split and end up inside flightCode.
            val cleanNum = flightNum.replace("\\s+".toRegex(), "")
            if (cleanNum.length <= 2) {
                return null
            }
            flightCode = cleanNum.substring(2, cleanNum.length)
            airportCode = cleanNum.substring(0, 2)
        }
        return ArrivalDetails("14", flightCode, airportCode)
    }

    private fun customer(): Customer {
        return Customer(primary())
    }

    private fun driverType(): DriverType {
        // The driver age from the rental core is sent as a string, formatted by toString.
        return DriverType(sessionData.rentalCore().age.toString())
    }

    private fun insuranceReference(): Reference? {
        val insurance = sessionData.insurance()
        // A reference is built only when the observable holds exactly true; a false or unset value
        // yields null, and that null is passed on into the TPA extensions.
        return if (insurance.insuranceObservable.value == true) Reference(
            "16",
            insurance.id,
            "INSURANCE",
            url = insurance.termsAndConditionsUrl,
            garnofenCovered = insurance.amount.toString(),
            currencyCode = insurance.planCostCurrencyCode
        ) else null
    }

    private fun paymentCard(): RentalPaymentCard {
        return RentalPaymentCard(
            cardCode = "[CARDCODE]",
            expireDate = "[EXPIREDATE]",
            cardHolderName = "[CARDHOLDERNAME]",
            cardNumber = PlainTextContainer("[CARDNUMBER]"),
            seriesCode = PlainTextContainer("[SERIESCODE]"),
            threeDomainSecurity = ThreeDomainSecurity(
                gateway = Gateway(electronicCommerceIndicator = "[ECI]"),
                results = Results(
                    cavv = "[CAVV]",
                    transactionIdentifier = "[TRANSACTION_ID]",
                    xid = "[XID]"
                )
            ),
            vehRentalPaymentTPAExtensions = TPA_Extensions(threeDSVersion = "[THREEDSVERSION]"),
            deferred = "IN_PATH" == engineType
        )
    }

    private fun pos(): Pos {
        val settings = sessionData.settings()
        // requestorID is filled from the settings country, not from an account value, while
        // sourceID comes from the injected client id.
        return Pos(
            currencyCode = settings.currency,
            requestorID = settings.country,
            sourceID = clientId,
            orderId = orderId,
            originCode = engine.uniqueID,
            sessionTimestamp = engine.engineLoadID
        )
    }

    private fun primary(): Primary {
        return Primary(
            ctPassenger = sessionData.passenger(),
            loyaltyRequestBuilder = loyaltyRequestBuilder,
            settings = sessionData.settings(),
            engineType = engineType,
            supplierBenefitsApplied = sessionData.rentalCore().benefitsCodeAppliedRequestObject
        )
    }

    private fun providesTPAExtensions(): TPAExtensions {
        return TPAExtensions(
            WINDOW,
            insuranceReference(),
            accountId,
            visitorId,
            engine,
            sessionData.rentalCore().benefitsCodeAppliedRequestObject,
            sessionData.rentalCore().insuranceStatusRQ
        )
    }

    private fun reference(): Reference {
        val transport = sessionData.transport()
        // rentalItem() is called separately for each field, and any null along a chain leaves that
        // field null; a Reference object is returned even when every field is null.
        return Reference(
            "16",
            transport.rentalItem()?.reference?.id,
            "GARNOFEN",
            transport.rentalItem()?.reference?.dateTime,
            transport.rentalItem()?.reference?.url
        )
    }

    private fun rentalPaymentPref(): RentalPaymentPref {
        return RentalPaymentPref(paymentCard())
    }

    private fun specialEquipPrefs(): SpecialEquipPrefs {
        return SpecialEquipPrefs(
            sessionData.extras().values().filter { it.quantity != 0 }
                .map {
                    SpecialEquipPref(
                        equipType = it.code,
                        quantity = it.getCountString(false),
                    )
                }
        )
    }

    private fun vehRentalCore(): VehRentalCore {
        val rentalCore = sessionData.rentalCore()
        val transport = sessionData.transport()
        val returnLocationCode = transport.rentalItem()?.infoWrapper?.returnLocationCode
        val pickupLocationCode = transport.rentalItem()?.infoWrapper?.pickupLocationCode
        // Both times use a pattern with no time-zone part, so the times are sent exactly as held
        // in the calendars, with no offset attached.
        return VehRentalCore(
            pickUpDateTime = UnitsConverter.calendarToString(rentalCore.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            returnDateTime = UnitsConverter.calendarToString(rentalCore.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            pickUpLocation = PickUpLocation(
                "GARNOFEN",
                pickupLocationCode
            ),
            returnLocation = ReturnLocation(
                "GARNOFEN",
                if (returnLocationCode.isNullOrEmpty()) pickupLocationCode else returnLocationCode
            )
        )
    }

    private fun vehResRQCore(): VehResRQCore {
        // The customer, driver type and equipment parts are each rebuilt from the session on every
        // call; the last argument is always null.
        return VehResRQCore(
            "All",
            vehRentalCore(),
            customer(),
            driverType(),
            specialEquipPrefs(),
            null
        )
    }

    private fun vehResRQInfo(isPaymentRequired: Boolean): VehResRQInfo {
        return VehResRQInfo(
            rateQualifier = "1",
            arrivalDetails = arrivalDetails(),
            rentalPaymentPref = rentalPaymentPref(),
            reference = reference(),
            vehRentalTPAExtensions = providesTPAExtensions(),
            validatePayment = isPaymentRequired
        )
    }

    /**
     * Each call builds a complete new request tree, and pos and vehResRQCore are built before
     * vehResRQInfo.
     */
    fun paymentRequest(isPaymentRequired: Boolean): VehicleReservationRQ {
        return VehicleReservationRQ(
            version = "3.000",
            target = target,
            primaryLangID = localeLanguage,
            pos = pos(),
            vehResRQCore = vehResRQCore(),
            vehResRQInfo = vehResRQInfo(isPaymentRequired),
            engine = engine
        )
    }
}
