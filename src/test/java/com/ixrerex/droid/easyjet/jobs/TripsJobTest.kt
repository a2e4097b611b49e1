package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * My trips, opened as the program opens it (MainActivity.startWithTrips): a signed-out traveller
 * with no bookings gets the sign in / add booking tabs on sign in; the add-booking deep link,
 * delivered to the running home screen, turns them to add booking. A booking added there for
 * tomorrow's flight is still listed when the app starts again (the home screen clears the expired
 * bookings as it starts). Going to the home tab and back to my trips leaves no image loader of the
 * old list running.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class TripsJobTest {

    @After
    fun forgetTheImport() = forgetImportedBooking()

    @Test
    fun signedOutTripsOfferSignInThenAddBooking() {
        val app = RuntimeEnvironment.getApplication()
        MainActivity.startWithTrips(app, 0)
        val controller = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        val looper = shadowOf(Looper.getMainLooper())
        looper.idleFor(java.time.Duration.ofSeconds(10))

        val trips = controller.get().supportFragmentManager.findFragmentById(R.id.con_content_frame)
        assertTrue(trips is TripsContainerFragment)
        val tabs = trips!!.childFragmentManager.findFragmentById(R.id.tripsFragmentContainer)
        assertTrue(tabs is FragmentsPager)
        val pager = tabs!!.requireView().requireViewById<ViewPager2>(R.id.viewPager)
        assertEquals(0, pager.currentItem)
        // The tabs stand below the home screen's app bar, which the start shows again.
        val bar = controller.get().requireViewById<View>(R.id.appbar)
        val top = { v: View -> IntArray(2).also { v.getLocationInWindow(it) }[1] }
        assertTrue(top(tabs.requireView().requireViewById(R.id.tabLayout)) >= top(bar) + bar.height)

        controller.newIntent(Intent(app, MainActivity::class.java)
            .putExtra("StartPage", "Trips").putExtra("showAddBookingFromDeepLink", true))
        looper.idleFor(java.time.Duration.ofSeconds(10))
        assertEquals(1, pager.currentItem)
    }

    @Test
    fun aBookingForTomorrowsFlightIsListedAfterARestart() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
        addBookingThroughTrips(app, AddBookingJobTest.BOOKING.replace("20990315", tomorrow)).finish()

        val card = tripsCard(openTrips(app))
        assertEquals(app.getString(R.string.mybookings_reference, "EZ1234"), card.requireViewById<TextView>(R.id.flightPnr).text.toString())
    }

    @Test
    fun leavingTripsAndComingBackStopsTheOldListsImageLoaders() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val tomorrow = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
        val home = addBookingThroughTrips(app, AddBookingJobTest.BOOKING.replace("20990315", tomorrow))
        val loaders = { Thread.sleep(500); Thread.getAllStackTraces().keys.count { it.name == "Picasso-Dispatcher" && it.isAlive } }
        val before = loaders()
        repeat(2) {
            home.requireViewById<View>(R.id.bottom_nav_home).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            home.requireViewById<View>(R.id.bottom_nav_trips).performClick()
            tripsCard(home)
        }
        assertEquals(before, loaders())
    }

    companion object {
        /** The home screen opened on my trips, as MainActivity.startWithTrips opens it. */
        fun openTrips(app: LocalServerApplication): MainActivity {
            MainActivity.startWithTrips(app, 0)
            val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            return home
        }

        /** Adds [booking] (the check-in service's answer for EZ1234) on my trips' add booking tab, as a signed-out traveller. */
        fun addBookingThroughTrips(app: LocalServerApplication, booking: String): MainActivity {
            val home = openTrips(app)
            home.requireViewById<ViewPager2>(R.id.viewPager).currentItem = 1
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            home.requireViewById<TextView>(R.id.bookingReference).text = "EZ1234"
            home.requireViewById<TextView>(R.id.lastName).text = "Smith"
            app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setBody(booking)
            home.requireViewById<android.view.View>(R.id.addBookingButton).performClick()
            app.awaitRequest(CheckInApi.CHECKIN_BOOKING_DETAILS)
            tripsCard(home)
            return home
        }

        /** The first card of the trips list on [home], once it lists a booking. */
        fun tripsCard(home: MainActivity): android.view.View {
            repeat(50) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                val trips = home.findViewById<RecyclerView>(R.id.tripsRecyclerView)
                if ((trips?.adapter?.itemCount ?: 0) > 0) {
                    trips.measure(0, 0); trips.layout(0, 0, 1080, 1920)
                    return trips.findViewHolderForAdapterPosition(0)!!.itemView
                }
                Thread.sleep(100)
            }
            throw AssertionError("no booking listed in my trips")
        }
    }
}
