/*
 * Builds the OTA insurance quote request for the chosen car from the session and the injected
 * client, target, order and engine values. In nesting order it assembles the point of sale and the
 * covered trip with its dates and pick-up country. It then adds the coverage detail with the
 * rental price, the customer taken from the car's reservation reference, and the plan that wraps
 * them all. InsuranceRepository sends the result.
 */
package garnofen.core.ui.modules.insurance.premium.request

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.utils.Constants
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * The premium insurance quote request (OTA_InsuranceQuoteRQ) for the chosen car, built from the
 * session: the point of sale, the plan, the covered trip
 * (dates, the pick-up country, the rental's price) and the car's reservation reference.
 */
class PremiumInsuranceRequestBuilder @Inject constructor(
    private val sessionData: SessionData,
    @Named("ClientId") private val clientId: String,
    @Named("ApiTarget") private val target: String,
    @Named("OrderId") private val orderId: String?,
    private val engine: Engine,
    @Named("localeLanguage") private val localeLanguage: String
) {

    fun insuranceQuoteRequest(): InsuranceQuoteRQ {
        val settings = sessionData.settings()
        val core = sessionData.rentalCore()
        val rentalItem = sessionData.transport().rentalItem()
        // The point of sale carries the session's currency and country, the client and order ids,
        // and the engine's unique and load ids.
        val pos = Pos(settings.currency, settings.country, clientId, orderId, engine.uniqueID, engine.engineLoadID)

        // Both dates are formatted with the pattern yyyy-MM-dd'T'HH:mm:ss, which carries no time
        // zone. The single destination is the pick-up location's country code, or null when that
        // location is absent.
        val coveredTrip = InsCoverageDetail.CoveredTrip(
            UnitsConverter.calendarToString(core.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            UnitsConverter.calendarToString(core.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss"),
            listOf(InsCoverageDetail.CoveredTrip.Destination(core.pickupLocation?.countryCode))
        )
        // Two decimals with '.' whatever the device locale: 1234.5 -> "1234.50".
        val total = DecimalFormat("####0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(rentalItem?.totalPrice ?: 0.0)
        // The estimated price is the formatted total, and without a rental item it is "0.00".
        // DecimalFormat rounds half-even by default, so 0.125 becomes "0.12".
        val insCoverageDetail = InsCoverageDetail(
            tripType = Constants.INSURANCE_TRIP_TYPE,
            supplierCurrencyCode = Constants.INSURANCE_TRIP_CURRENCY,
            supplierEstimatedPrice = total,
            coveredTrip = listOf(coveredTrip)
        )
        // Without a rental item the reference is null, and the customer's id, date and URL are
        // then sent as null.
        val reference = rentalItem?.reference
        val insuranceCustomer = InsuranceCustomer(
            resType = "16",
            cartParkId = reference?.id,
            source = "GARNOFEN",
            uniqueDate = reference?.dateTime,
            resURL = reference?.url,
            engine = engine
        )
        val traveler = CoveredTraveler(TravelerRefNumber = "Traveler 1", GivenName = "John", Surname = "Smith", BirthDate = settings.country)
        val planForQuoteRQ = PlanForQuoteRQ(
            planID = Constants.INSURANCE_PLAN_ID,
            insuranceType = Constants.INSURANCE_TYPE,
            coveredTraveler = listOf(traveler),
            insCoverageDetail = insCoverageDetail,
            insuranceCustomer = insuranceCustomer
        )
        // The version string is fixed, and the primary language is the injected locale language.
        return InsuranceQuoteRQ(apiTarget = target, version = "1.005", primaryLangID = localeLanguage, pos = pos, planForQuoteRQ = planForQuoteRQ)
    }
}
