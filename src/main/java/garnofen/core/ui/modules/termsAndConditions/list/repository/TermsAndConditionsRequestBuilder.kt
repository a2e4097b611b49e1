/*
 * Builds the rental conditions request from the session. The rental core gives the times and
 * places, the settings give currency and country for the point of sale, and the chosen rental item
 * gives the location codes and the car's reference. With no rental item in the session, the
 * location codes and the reference's id, context and url go in as null. Each call reads the
 * session afresh, so the request follows the current selection.
 */
package garnofen.core.ui.modules.termsAndConditions.list.repository

import garnofen.api.common.rq.Pos
import garnofen.api.ota.rental.rentalConditions.rq.RentalConditionsRQ
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQCore
import garnofen.api.ota.rental.rentalConditions.rq.VehResRQInfo
import garnofen.api.ota.rental.vehicleAvailablity.models.rq.VehRentalCore
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import javax.inject.Inject
import javax.inject.Named

/**
 * The rental conditions request of the chosen car, from the session's rental (as RentalConditionsAPI
 * builds it): pick-up and drop-off times and places, the point of sale and the car's reference.
 */
class TermsAndConditionsRequestBuilder @Inject constructor(
    private val sessionData: SessionData,
    @Named("ClientId") private val clientId: String,
    @Named("localeLanguage") private val localeLanguage: String,
    private val engine: Engine,
    @Named("PaymentTarget") private val paymentTarget: String
) {

    fun rentalConditionsRequest(): RentalConditionsRQ {
        val core = sessionData.rentalCore()
        val settings = sessionData.settings()
        val rentalItem = sessionData.transport().rentalItem()
        val info = rentalItem?.infoWrapper

        // Both times use the same pattern: the date, a literal T, then 24-hour time down to the
        // second.
        val puDate = UnitsConverter.calendarToString(core.pickupDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val doDate = UnitsConverter.calendarToString(core.dropOffDateTime, "yyyy-MM-dd'T'HH:mm:ss")
        val pickUpLocation = core.pickupLocation
        // Drop-off comes from the observable's current value, pick-up from the plain field.
        val dropOffLocation = core.dropOffLocationObservable.value
        val puCoordinates = "" + pickUpLocation?.latitude + pickUpLocation?.longitude
        val doCoordinates = "" + dropOffLocation?.latitude + dropOffLocation?.longitude

        // The point of sale combines the session's currency and country, the injected client id
        // and the engine's unique and load ids.
        val pos = Pos(settings.currency, settings.country, clientId, null, engine.uniqueID, engine.engineLoadID)
        // Without a return location the car goes back where it was picked up.
        val dropOffLocationCode = if (info?.returnLocationCode.isNullOrEmpty()) info?.pickupLocationCode else info?.returnLocationCode

        val vehRentalCore = VehRentalCore(
            puDate,
            doDate,
            "GARNOFEN",
            info?.pickupLocationCode,
            "GARNOFEN",
            dropOffLocationCode,
            puCoordinates,
            doCoordinates
        )
        val vehResRQCore = VehResRQCore("All", vehRentalCore, settings.country)
        val vehResRQInfo = VehResRQInfo(
            rentalItem?.reference?.type.toString(),
            rentalItem?.reference?.id,
            rentalItem?.reference?.idContext,
            rentalItem?.reference?.url
        )
        return RentalConditionsRQ(paymentTarget, "1.005", localeLanguage, pos, vehResRQCore, vehResRQInfo)
    }
}
