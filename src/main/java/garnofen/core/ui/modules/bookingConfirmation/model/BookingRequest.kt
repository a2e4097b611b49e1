/*
 * Builds the request for looking up one vehicle reservation from injected values: client id, API
 * target, optional order id, locale language and engine. pos() reads the session settings each
 * time it is called. So the currency and country in each request follow the settings at the moment
 * the request is built.
 */
package garnofen.core.ui.modules.bookingConfirmation.model

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import javax.inject.Inject
import javax.inject.Named

internal class BookingRequest @Inject constructor(
    private val sessionData: SessionData,
    @Named("ClientId") private val clientId: String,
    @Named("ApiTarget") private val target: String,
    @Named("OrderId") private val orderId: String?,
    private val engine: Engine,
    @Named("localeLanguage") private val localeLanguage: String,
) {

    /**
     * OrderID is null when no order id was injected, and uniqueID and rentalsCoreId are read from
     * the engine at call time.
     */
    private fun pos(): Pos {
        val settings = sessionData.settings()
        return Pos(
            currency = settings.currency,
            country = settings.country,
            clientId = clientId,
            OrderID = orderId,
            uniqueID = engine.uniqueID,
            rentalsCoreId = engine.engineLoadID
        )
    }

    /**
     * bookingId and resUID go only into the lookup body, while clientId appears both there and in
     * the point-of-sale block.
     */
    fun bookingReservationDetailsRequest(bookingId: String, resUID: String): VehicleReservationLookupRQ {
        return VehicleReservationLookupRQ(
            version = "1.005",
            target = target,
            languageCode = localeLanguage,
            pos = pos(),
            vehicleReservationLookup = VehRetResRQCore(
                id = bookingId,
                resUid = resUID,
                clientId = clientId
            ),
            xGarnofenCore = engine
        )
    }
}
