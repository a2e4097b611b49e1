package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager
import com.ixrerex.droid.easyjet.ui.flight.trips.tripscontainer.TripsContainerFragment
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * My trips, opened as the program opens it (MainActivity.startWithTrips): a signed-out traveller
 * with no bookings gets the sign in / add booking tabs on sign in; the add-booking deep link,
 * delivered to the running home screen, turns them to add booking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class TripsJobTest {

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

        controller.newIntent(Intent(app, MainActivity::class.java)
            .putExtra("StartPage", "Trips").putExtra("showAddBookingFromDeepLink", true))
        looper.idleFor(java.time.Duration.ofSeconds(10))
        assertEquals(1, pager.currentItem)
    }
}
