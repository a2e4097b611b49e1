package garnofen.core.engine

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.REQUEST_CODE_CAR_TRAWLER
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.SdkInitKeys
import garnofen.core.base.carHireApp
import garnofen.core.base.screen
import garnofen.core.base.sent
import garnofen.core.data.external.TripDetails
import garnofen.core.data.session.idleUntil
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

/**
 * Car hire inside the flight booking: the booking's car offer (GarnoFenManager.startFromBookingFlow, as the seats
 * step's car hire view calls it) opens the SDK in-path on the cars at the booking's airport and dates; the chosen car
 * goes on, past an insurance step with nothing quoted, back to the booking, which reads it as its car hire.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class CarInTheFlightBookingJobTest {

    private val app = carHireApp()

    @Test
    fun theChosenCarComesBackIntoTheFlightBooking() {
        app.answers["/cartrawlerota/json?type=OTA_VehAvailRateRQ"] = MockResponse().setBody(CARS)
        val userService = MainApplication::class.java.getDeclaredField("userService").apply { isAccessible = true }.get(app) as EJUserService
        val booking = Robolectric.buildActivity(Activity::class.java).setup().get()
        GarnoFenManager(booking, userService).startFromBookingFlow(
            CTBookingDetails("NCE", "Nice", GregorianCalendar(2027, 5, 10, 10, 30), GregorianCalendar(2027, 5, 14, 9, 0), 4, "EUR"), null)

        val started = shadowOf(booking).nextStartedActivityForResult
        assertEquals(REQUEST_CODE_CAR_TRAWLER, started.requestCode)
        assertEquals("IN_PATH", started.intent.getStringExtra(SdkInitKeys.FLOW_TYPE))
        val sdk = Robolectric.buildActivity(GarnofenActivity::class.java, started.intent).setup().get()
        val flow = sdk.supportFragmentManager.findFragmentByTag(GarnofenFragment::class.java.simpleName)!!.childFragmentManager

        // The cars at the booking's airport and times, the first one chosen.
        val list = flow.screen<Fragment>("AvailabilityFragment").requireView().findViewById<RecyclerView>(R.id.carBlockRecyclerView)!!
        val rental = JSONObject(app.sent("type=OTA_VehAvailRateRQ").body.readUtf8()).getJSONObject("VehAvailRQCore").getJSONObject("VehRentalCore")
        assertEquals(listOf("2027-06-10T10:30:00", "2027-06-14T09:00:00"), listOf(rental.getString("@PickUpDateTime"), rental.getString("@ReturnDateTime")))
        waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.vehicleTitle) != null } }.performClick()
        flow.screen<Fragment>("VehicleFragment").requireView().findViewById<View>(R.id.vehicleCTA)!!.findViewById<View>(R.id.ctaBtn)!!.performClick()

        // With no cover quoted, the insurance step hands the car back to the booking.
        idleUntil { sdk.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).resultCode)
        val carHire = GarnoFenManager.getSelectedInPathCarDetails(shadowOf(sdk).resultIntent)
        assertNotNull(carHire)
        assertEquals("Fiat 500", carHire!!.summaryDetails.carDetails.model)
        assertEquals(100.0, carHire.summaryDetails.paymentDetails.grandTotal, 0.0)
        // The booking's car hire request is the SDK's reservation request for the chosen offer.
        val payload = shadowOf(sdk).resultIntent.getStringExtra("PAYLOAD")!!
        assertTrue(payload, payload.contains("\"a1\""))
        // The trip goes back with the pick-up place's code, the airport's that the SDK looked up.
        assertEquals("2345", shadowOf(sdk).resultIntent.getParcelableExtra<TripDetails>("TRIP_DETAILS")!!.pickupLocation!!.code)
    }

    private companion object {
        const val CARS = """{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"LocationDetails":[{"@AtAirport":"1",
            "@Code":"2345"}]},"VehAvails":[{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual",
            "PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},"VehClass":{"@Size":"3"}},
            "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"a1"}}}]}]}}"""
    }
}
