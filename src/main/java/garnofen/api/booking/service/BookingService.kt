package garnofen.api.booking.service

import garnofen.api.booking.models.rq.VehicleReservationLookupRQ
import garnofen.api.booking.models.rq.VehicleReservationRQ
import garnofen.api.booking.models.rs.OTABookingResponse
import garnofen.api.booking.models.rs.OTABookingRetrievalResponse
import garnofen.api.booking.models.rs.OTA_VehResRS
import rx.Observable
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/** The endpoints used to request booking data. */
interface BookingService {

  /** Request the details for already made reservations. */
  @POST("/cartrawlerota/json")
  fun requestReservationsDetails(
    @Body requestBody: VehicleReservationLookupRQ,
    @Query("type") type: String = "OTA_VehRetResRQ"
  ) : Call<OTABookingRetrievalResponse>

  /** Request the details for already made reservations. */
  @POST("/cartrawlerota/json")
  suspend fun requestReservationsDetailsAsync(
    @Body requestBody: VehicleReservationLookupRQ,
    @Query("type") type: String = "OTA_VehRetResRQ"
  ) : Response<OTABookingRetrievalResponse>

  /** Request vehicles based on the following requirement specification. */
  @Deprecated("Deprecated please use requestNewBooking() from BookingPaymentService")
  @POST("/cartrawlerpay/json?sec=true")
  fun requestVehicle(
    @Body requestBody: VehicleReservationRQ,
    @Query("type") type: String = "OTA_VehResRQ"
  ) : Observable<OTABookingResponse>

  /** Request a booking that is paid at the desk, so no payment goes with it. */
  @POST("/cartrawlerota/json")
  suspend fun bookingRequest(
    @Body requestBody: VehicleReservationRQ,
    @Query("type") type: String = "OTA_VehResRQ"
  ) : Response<OTA_VehResRS>
}
