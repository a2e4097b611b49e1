package garnofen.api.booking.models.rs

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A new booking's answer reads the same whether it comes from the server or from the payment page,
 * which hands it on with the attributes' "@" stripped (PaymentInteractor).
 */
class BookingResponseTest {

    private val answer = """{"Success":{},"VehResRSCore":[{"VehReservation":{"VehSegmentCore":{
        "ConfID":[{"@Type":"14","@ID":"IE123456","@ID_Context":"RESID"}],
        "TPA_Extensions":{"Reservation":{"@RESUID":"uid-1"},"Loyalty":{"@MembershipID":"M1","@ProgramID":"P1","@PointsEarned":"40"}}}}}]}"""

    @Test
    fun thePaymentPagesAnswerWithoutAtSignsGivesTheSameBookingIds() {
        for (json in listOf(answer, answer.replace("\"@", "\""))) {
            val response = Gson().fromJson(json, OTABookingResponse::class.java)
            val segment = response.vehResRSCore!![0].vehReservation.vehSegmentCore
            assertEquals("IE123456", segment.confId[0].id)
            assertEquals("RESID", segment.confId[0].idContext)
            assertEquals("uid-1", segment.tpaExtensions.reservation?.resuid)
            assertEquals("40", segment.tpaExtensions.loyalty?.pointsEarned)
        }
    }
}
