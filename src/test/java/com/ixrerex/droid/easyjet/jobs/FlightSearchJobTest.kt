package com.ixrerex.droid.easyjet.jobs

import android.os.Looper
import android.widget.Button
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment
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
import org.robolectric.shadows.ShadowToast

/**
 * The flight search, opened as the program opens it (MainActivity.showFlightSearch): the home
 * screen shows the search form on its Book tab, which asks the app's server for its search
 * criteria; Show flights on an empty form is refused with the missing-field message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class FlightSearchJobTest {

    @Test
    fun emptyFormIsRefusedBeforeTheSearch() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        MainActivity.showFlightSearch(app)
        val intent = shadowOf(app).nextStartedActivity
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)
        assertTrue(form is NewFlightSearchFragment)
        assertEquals(R.id.bottom_nav_book, home.requireViewById<BottomNavigationView>(R.id.bottom_navigation_bar_home).selectedItemId)

        form!!.requireView().requireViewById<Button>(R.id.showFlightsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(home.getString(R.string.error_generic_missing)))
        assertEquals("GET", app.awaitRequest(BookingApi.SEARCH_CRITERIA).method)
    }
}
