package garnofen.external.listener

import garnofen.core.data.external.ReservationDetails
import garnofen.external.GarnofenSDK

/**
 * Receives the details of a reservation, or that there is none, or the request's error.
 */
interface CTRequestReservationListener {
    fun onReceiveReservationDetails(reservationDetails: ReservationDetails)

    fun onNoResults()

    fun onError(connectionError: GarnofenSDK.ConnectionError)
}
