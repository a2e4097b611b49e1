/*
 * Builds the reservation lookup request for a booking from injected client settings and the
 * session's current currency and country. The point-of-sale block is rebuilt on every call, so
 * later session changes are picked up.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.model

import garnofen.api.booking.models.rq.VehRetResRQCore
import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.common.rq.Pos
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import javax.inject.Inject
import javax.inject.Named

class BookingRequest @Inject constructor(
    private val sessionData: SessionData,
    @Named("ClientId") private val clientId: String,
    @Named("ApiTarget") private val target: String,
    @Named("OrderId") private val orderId: String?,
    private val engine: Engine,
    @Named("localeLanguage") private val localeLanguage: String
) {
    private fun pos() = sessionData.settings().let {
        Pos(
            it.currency, it.country, clientId, orderId,
            engine.uniqueID, engine.engineLoadID
        )
    }

    /**
     * The booking id, reservation UID and client id form the request core, while the version
     * string is fixed and the target and locale come from injection.
     */
    fun bookingReservationDetailsRequest(bookingId: String, resUID: String) =
        VehicleReservationLookupRQ(
            version = "1.005",
            target = target,
            localeLang = localeLanguage,
            pos = pos(),
            vehRetResRQCore = VehRetResRQCore(bookingId, resUID, clientId),
            engine = engine
        )
}
