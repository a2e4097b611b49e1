/*
 * Drives the SDK flow under Robolectric, opened from the host app. The session is filled with a
 * car, a pick-up location and a passenger, then the flow navigates to BookingConfirmationFragment
 * with a parsed reservation reply. The test waits for the screen and for the booking to reach the
 * SDK's database, reads the receipt fields, and presses done to check the activity's result.
 */
package garnofen.core.ui.modules.bookingConfirmation

import android.app.Activity
import android.widget.TextView
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.api.booking.models.rs.OTA_VehResRS
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.openCarHireFromApp
import garnofen.core.data.external.ReservationDetails
import garnofen.core.data.scope.Location
import garnofen.core.data.session.TestSession
import garnofen.core.data.session.waitFor
import garnofen.core.ui.modules.payment.model.PaymentTotal
import garnofen.core.utils.extensions.navigate
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * After payment the SDK's flow opens the booking confirmation (as the payment screen opens it): it
 * stores the session's booking under its confirmed id and the reply's reservation id, shows it, and
 * its done button ends the flow with the reservation as the activity's result.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class BookingConfirmationJobTest {

    @Test
    fun theBookingJustPaidIsStoredShownAndHandedBack() {
        val flow = openCarHireFromApp()
        // The landing fragment's activity is the SDK activity whose component holds the session
        // and the database.
        val sdk = flow.findFragmentByTag("LandingFragment")!!.requireActivity() as GarnofenActivity
        sdk.appComponent.sessionData().apply {
            // The session must hold the car, location and passenger before the fragment opens,
            // because the receipt and the stored booking draw on them.
            transport().rentalItem(TestSession().car())
            rentalCore().setPickupLocation(Location(name = "Malaga Airport", countryCode = "ES"), false)
            passenger().apply { name = "Ada"; surname = "Lovelace"; email = "ada@example.com" }
        }
        // The reply's confirmation id CONF1 matches the id passed below, and its RESUID R1 is the
        // second key the booking is stored under.
        val reply = Gson().fromJson("""{"VehResRSCore":[{"VehReservation":{
            "Customer":{"Primary":{"PersonName":{"GivenName":"Ada","Surname":"Lovelace"}}},
            "VehSegmentCore":{"ConfID":[{"@ID":"CONF1"}],"VehRentalCore":{"@PickUpDateTime":"2027-06-01T10:00:00","@ReturnDateTime":"2027-06-05T10:00:00"},
              "TPA_Extensions":{"Reservation":{"@ID":"CONF1","@RESUID":"R1"}}},
            "VehSegmentInfo":{"LocationDetails":[{"@AtAirport":"1","@Code":"11","@Name":"Malaga Airport","Address":{"AddressLine":"Arrivals","CountryName":{"@Code":"ES"}}}]}}}]}""",
            OTA_VehResRS::class.java)

        // The paid total is 100 EUR.
        flow.navigate(BookingConfirmationFragment.getInstance("CONF1", reply, PaymentTotal(100.0, "EUR")))
        // The fragment is found under its class's simple name as its tag; the block yields null
        // until its view exists.
        val screen = waitFor { flow.findFragmentByTag(BookingConfirmationFragment::class.java.simpleName)?.view }
        // The lookup is retried until the booking keyed by CONF1 and R1 is found.
        val stored = waitFor { runBlocking { sdk.appComponent.database().bookingModel().bookingPerId("CONF1", "R1") } }

        // The car model comes from the session's rental item.
        assertEquals("Car", stored.booking.vehicleSpecs!!.carModel)
        fun text(id: Int) = screen.findViewById<TextView>(id)!!.text.toString()
        // Both id fields show the confirmation id; the email comes from the session's passenger.
        assertEquals(listOf("CONF1", "CONF1", "Malaga Airport", "ada@example.com"),
            listOf(text(R.id.receiptBookingId), text(R.id.bookingIdField), text(R.id.receiptPickuplocation), text(R.id.receiptUserEmail)))
        screen.findViewById<TextView>(R.id.receiptDone)!!.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).resultCode)
        // The result intent carries the reservation under RESERVATION_DETAILS, holding the reply's
        // RESUID.
        assertEquals("R1", shadowOf(sdk).resultIntent.getParcelableExtra<ReservationDetails>("RESERVATION_DETAILS")!!.resuid)
    }
}
