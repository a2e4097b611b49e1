package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingApi
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import okhttp3.mockwebserver.MockResponse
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
import java.time.Duration

/**
 * A booking listed in the trips, opened from its card (the itinerary button): the itinerary asks the
 * booking service for the booking and shows its flights and passengers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ItineraryJobTest {

    @After
    fun forgetTheImport() {
        repeat(2) { BookingCache(RuntimeEnvironment.getApplication()).remove("EZ1234") }
    }

    private val looper get() = shadowOf(Looper.getMainLooper())

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { looper.idleFor(Duration.ofSeconds(2)) }
    }

    @Test
    fun aListedBookingOpensItsItinerary() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setBody(AddBookingJobTest.BOOKING)
        app.answers[ChangeBookingApi.MANAGE_RESERVATION_WITH_APIS] = MockResponse().setBody("""{"tReservationDetailsPO":${AddBookingJobTest.BOOKING}}""")
        MainActivity.startWithTrips(app, 0)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        looper.idleFor(Duration.ofSeconds(10))
        // The booking is added as a signed-out traveller adds it (the add booking tab).
        home.requireViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager).currentItem = 1
        looper.idleFor(Duration.ofSeconds(1))
        home.requireViewById<TextView>(R.id.bookingReference).text = "EZ1234"
        home.requireViewById<TextView>(R.id.lastName).text = "Smith"
        home.requireViewById<View>(R.id.addBookingButton).performClick()
        var trips: RecyclerView? = null
        for (i in 1..50) {
            looper.idleFor(Duration.ofMillis(200))
            trips = home.findViewById(R.id.tripsRecyclerView)
            if ((trips?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(100)
        }
        trips!!.measure(0, 0); trips.layout(0, 0, 1080, 1920)
        trips.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.itineraryButton).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val itinerary = next(home, com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity::class.java)
        for (i in 1..30) { looper.idleFor(Duration.ofMillis(200)); if (itinerary.findViewById<View>(R.id.flightNumber) != null) break; Thread.sleep(100) }
        assertTrue(itinerary.requireViewById<TextView>(R.id.flightNumber).text.contains("8881"))
        assertTrue(itinerary.requireViewById<TextView>(R.id.passengerName).text.contains("Ann"))
        assertTrue(app.awaitRequest(ChangeBookingApi.MANAGE_RESERVATION_WITH_APIS).body.readUtf8().contains("EZ1234"))
    }
}
