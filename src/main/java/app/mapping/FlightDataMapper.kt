package app.mapping

import app.flight.AircraftPosition
import app.flight.DataSource
import app.flight.Status
import com.dalrevio.sdk.internal.entity.FlightData
import com.google.android.gms.maps.model.LatLng

/** Turns a flight of the gRPC feed into the radar's FlightData. */
object FlightDataMapper {

    fun map(position: AircraftPosition): FlightData = FlightData().apply {
        // The feed's numeric flight id, in hex: the id that selected flights are asked for by.
        uniqueID = Integer.toHexString(position.flightId)
        callSign = position.callsign
        geoPos = LatLng(position.lat.toDouble(), position.lon.toDouble())
        heading = position.track.toShort()
        speed = position.speed.toShort()
        altitude = position.alt
        timestamp = position.timestamp.toInt()
        groundTraffic = position.onGround
        isEmergency = position.status == Status.EMERGENCY
        isFaa = position.source == DataSource.FAA
        if (position.hasExtraInfo()) {
            val info = position.extraInfo
            flightNumber = info.flight
            registration = info.reg
            aircraft = info.type
            verticalSpeed = info.vspeed
            if (info.hasRoute()) {
                from = info.route.from
                to = info.route.to
            }
        }
    }
}
