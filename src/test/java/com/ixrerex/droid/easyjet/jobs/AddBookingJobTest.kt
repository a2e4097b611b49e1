/*
 * Runs the add-booking flow under Robolectric against LocalServerApplication's local server. Each
 * test opens MainActivity with trips, turns the pager to the add booking page, fills the reference
 * and surname fields and clicks add. The check-in booking-details answer is set through
 * app.answers. The tests cover a blank reference refused without a request, a found booking shown
 * as a trips card, a dropped connection ending in the cannot-find message, and a session cookie
 * returned on the next lookup. The imported booking is forgotten after each test.
 */
package com.ixrerex.droid.easyjet.jobs

import android.app.AlertDialog
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/**
 * Add booking, from my trips as a signed-out traveller opens it (MainActivity.startWithTrips, the
 * add booking tab): an empty reference is refused before anything is sent; a reference and surname
 * are looked up on the check-in service, and the booking found is listed in the trips.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class AddBookingJobTest {

    /**
     * Clears the imported booking so a trip listed by one test does not appear in the next.
     */
    @After
    fun forgetTheImport() = forgetImportedBooking()

    /** My trips from its start, on its add booking tab. */
    private fun openAddBooking(app: LocalServerApplication): MainActivity {
        // startWithTrips only fires an intent. The activity is then built by Robolectric from the
        // next started intent.
        MainActivity.startWithTrips(app, 0)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val looper = shadowOf(Looper.getMainLooper())
        // Advancing the main looper's clock lets delayed startup work finish before the pager is
        // touched.
        looper.idleFor(Duration.ofSeconds(10))
        // Page index 1 is the add booking tab. The second idle lets its page settle.
        home.requireViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        looper.idleFor(Duration.ofSeconds(1))
        return home
    }

    @Test
    fun aBookingAddedByReferenceIsListedInTrips() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val home = openAddBooking(app)
        val looper = shadowOf(Looper.getMainLooper())
        val reference = home.requireViewById<TextView>(R.id.bookingReference)
        home.requireViewById<TextView>(R.id.lastName).text = "Smith"

        // The count is taken before the click so the blank-reference case can prove nothing was
        // sent.
        val sentBefore = app.server.requestCount
        home.requireViewById<android.view.View>(R.id.addBookingButton).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        // The reference is still blank here, so the dialog appears without any server call.
        assertTrue((ShadowAlertDialog.getLatestDialog() as AlertDialog).isShowing)
        assertEquals(sentBefore, app.server.requestCount)

        // The answer is registered before the click that triggers the lookup.
        app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setBody(BOOKING)
        reference.text = "EZ1234"
        home.requireViewById<android.view.View>(R.id.addBookingButton).performClick()
        // awaitRequest waits until the lookup reaches the server and returns the recorded request.
        val sent = app.awaitRequest(CheckInApi.CHECKIN_BOOKING_DETAILS).body.readUtf8()
        assertTrue(sent, sent.contains("EZ1234") && sent.contains("\"lastName\":\"Smith\""))
        var trips: RecyclerView? = null
        // Polls up to 50 times, each a 200 ms looper advance plus a 100 ms real sleep. The list
        // fills only after the server's answer is handled.
        for (i in 1..50) {
            looper.idleFor(Duration.ofMillis(200))
            trips = home.findViewById<RecyclerView>(R.id.tripsRecyclerView)
            if ((trips?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        // A 1080 by 1920 layout pass makes the RecyclerView bind view holders. Without it,
        // position 0 has no holder.
        trips!!.measure(0, 0); trips.layout(0, 0, 1080, 1920)
        val card = trips.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(home.getString(R.string.mybookings_reference, "EZ1234"), card.requireViewById<TextView>(R.id.flightPnr).text.toString())
        // AMS is the destination code of the single flight in BOOKING.
        assertEquals("AMS", card.requireViewById<TextView>(R.id.myTripsIataTo).text.toString())
    }

    @Test
    fun aLookupCutOffByTheNetworkEndsInTheNotFoundMessage() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val home = openAddBooking(app)
        home.requireViewById<TextView>(R.id.bookingReference).text = "EZ1234"
        home.requireViewById<TextView>(R.id.lastName).text = "Smith"
        // The server drops the socket after reading the request, so the client sees a network
        // failure, not an HTTP status.
        app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)

        home.requireViewById<android.view.View>(R.id.addBookingButton).performClick()
        val error = await { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        // The message is matched by text anywhere in the dialog's view tree, not by a view id.
        assertTrue(descendants(error.window!!.decorView).any { (it as? TextView)?.text?.toString() == home.getString(R.string.mybookings_import_cannotFind) })
    }

    @Test
    fun theLookupSendsBackTheSessionCookieWithoutItsAttributes() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val home = openAddBooking(app)
        home.requireViewById<TextView>(R.id.bookingReference).text = "EZ1234"
        home.requireViewById<TextView>(R.id.lastName).text = "Smith"

        // The first lookup is not found, and its answer starts the session.
        app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setResponseCode(404).addHeader("Set-Cookie", "JSESSIONID=s1; Path=/; HttpOnly")
        home.requireViewById<android.view.View>(R.id.addBookingButton).performClick()
        app.awaitRequest(CheckInApi.CHECKIN_BOOKING_DETAILS)
        // The 404 ends in an error dialog, which is dismissed so the second click reaches the
        // button.
        await { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.dismiss()

        home.requireViewById<android.view.View>(R.id.addBookingButton).performClick()
        // Only name=value comes back in Cookie, without the Path and HttpOnly attributes of
        // Set-Cookie.
        assertEquals("JSESSIONID=s1", app.awaitRequest(CheckInApi.CHECKIN_BOOKING_DETAILS).getHeader("Cookie"))
    }

    companion object {
        /**
         * The one LGW to AMS flight that is spliced into BOOKING's single component.
         */
        private const val FLIGHT = """{"route":{"originAirport":{"iata":"LGW","name":"London Gatwick","timezone":"Europe/London","city":{"name":"London"}},
            "destinationAirport":{"iata":"AMS","name":"Amsterdam","timezone":"Europe/Amsterdam","city":{"name":"Amsterdam"},"country":{"name":"Netherlands"}}},"number":"8881","flightStatus":{"status":"On time","statusCode":1},
            "departureDate":{"date":{"date":20990315},"time":{"time":90000}},
            "arrivalDate":{"date":{"date":20990315},"time":{"time":110000}}}"""
        /**
         * A one-passenger booking whose locator EZ1234 and surname Smith match what the tests
         * type.
         */
        const val BOOKING = """{"reservation":{"reservation":{"pnr":{"locator":"EZ1234"},"paymentStatus":"COMPLETED_SUCCESS",
            "components":[{"flights":[$FLIGHT],"departureDate":{"date":{"date":20990315},"time":{"time":90000}},"arrivalDate":{"date":{"date":20990315},"time":{"time":110000}}}],
            "passengers":[{"paxType":"ADULT","firstName":"Ann","lastName":"Smith","passengerDetails":{}}],"contact":{"email":"ann@mail.example"},
            "created":{"date":{"date":20270101},"time":{"time":100000}}},"reservationType":"REGULAR",
            "passengerSelection":[{"selection":{"paxIdx":0,"compIdx":0,"flightIdx":0},"status":"NOT_OPEN"}]}}"""
    }
}
