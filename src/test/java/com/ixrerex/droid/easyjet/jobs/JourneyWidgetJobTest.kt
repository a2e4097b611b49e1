package com.ixrerex.droid.easyjet.jobs

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The home screen's journey widget, for a traveller who added a booking in my trips and turns to the
 * Home tab: the home screen asks
 * the journey service for the widget and shows its card (title and buttons) and its flight; a button
 * opens what it links to; a press on the flight whose tracking fails shows an error. A widget for a booking that my trips doesn't hold is not shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class JourneyWidgetJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as LocalServerApplication

    /** The home screen, on my trips, where the traveller added a booking for September. */
    private lateinit var home: MainActivity

    @Before
    fun addABookingForSeptember() {
        home = TripsJobTest.addBookingThroughTrips(app, AddBookingJobTest.BOOKING.replace("20990315", "20990910"))
    }

    @After
    fun forgetTheImport() = forgetImportedBooking()

    @Test
    fun theWidgetShowsTheJourneyAndItsButtonOpensItsPage() {
        val page = app.server.url("/check-in-help").toString()
        app.answers["timeline/widget"] = MockResponse().setBody(widget("EZ1234", page))
        home.requireViewById<View>(R.id.bottom_nav_home).performClick()
        assertTrue(app.awaitRequest("timeline/widget").method == "POST")

        val widget = await { heroWidget()?.takeIf { it.requireViewById<TextView>(R.id.title).text.isNotEmpty() } }
        assertEquals("Check in is open", widget.requireViewById<TextView>(R.id.title).text.toString())
        assertEquals("Check in", widget.requireViewById<TextView>(R.id.leftButton).text.toString())
        assertEquals("Bag drop", widget.requireViewById<TextView>(R.id.rightButton).text.toString())
        assertEquals("EZ8881", widget.requireViewById<TextView>(R.id.flight_number).text.toString())
        assertEquals("LGW", widget.requireViewById<TextView>(R.id.departure_iata).text.toString())
        assertEquals("AMS", widget.requireViewById<TextView>(R.id.arrival_iata).text.toString())
        assertEquals("10 Sep, 09:00", widget.requireViewById<TextView>(R.id.departure_date).text.toString())
        assertEquals(View.VISIBLE, homeScreen()!!.binding.heroWidgetContainer.visibility)

        // The first button opens its internal page in the generic web view.
        widget.requireViewById<View>(R.id.leftButton).performClick()
        val opened = await { generateSequence { shadowOf(home).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(GenericWebviewActivity::class.java.name, opened.component!!.className)
        val web = Robolectric.buildActivity(GenericWebviewActivity::class.java, opened).setup().get()
        assertEquals(page, shadowOf(web.requireViewById<WebView>(R.id.contentWebview)).lastLoadedUrl)
    }

    @Test
    fun pressingTheFlightWhenTheTrackerFailsSaysSo() {
        app.answers["timeline/widget"] = MockResponse().setBody(widget("EZ1234", app.server.url("/check-in-help").toString()))
        home.requireViewById<View>(R.id.bottom_nav_home).performClick()
        val widget = await { heroWidget()?.takeIf { it.requireViewById<TextView>(R.id.title).text.isNotEmpty() } }

        // The tracker answers nothing for the flight (404), so no details open and the traveller is told.
        widget.requireViewById<View>(R.id.flightDetails).performClick()
        assertTrue(app.awaitRequest("/flighttracker/flights").body.readUtf8().contains("8881"))
        assertEquals(app.getString(R.string.error_unknown), await { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun aWidgetForABookingNotInTripsIsHidden() {
        app.answers["timeline/widget"] = MockResponse().setBody(widget("ZZ9999", app.server.url("/check-in-help").toString()))
        home.requireViewById<View>(R.id.bottom_nav_home).performClick()
        app.awaitRequest("timeline/widget")

        await { heroWidget()?.requireViewById<View>(R.id.journeyWidget)?.takeIf { it.visibility == View.GONE } }
        assertEquals("", heroWidget()!!.requireViewById<TextView>(R.id.title).text.toString())
    }

    private fun homeScreen() = home.supportFragmentManager.fragments.filterIsInstance<HomeScreenFragment>().firstOrNull()

    /** The widget the home screen holds (HomeScreenFragment adds it under this tag). */
    private fun heroWidget(): View? = homeScreen()?.childFragmentManager?.findFragmentByTag("JOURNEY_FRAGMENT_TAG")?.view

    /** The journey service's answer: the widget of [pnr]'s flight, its card's buttons linking to [page] and to another page. */
    private fun widget(pnr: String, page: String) = """{"body":{
        "flightScenario":{"booking":{"lastName":"Smith","pnr":"$pnr"},"flight":{"flightNumber":"EZ8881",
          "departureIataCode":"LGW","departureAirport":"London Gatwick","departureTime":"2099-09-10T09:00:00.000+01:00",
          "arrivalIataCode":"AMS","arrivalAirport":"Amsterdam","arrivalTime":"2099-09-10T11:00:00.000+02:00",
          "flightStatusInformation":{"flightStatus":"ON_TIME","flightStatusLabel":"ON TIME"}}},
        "segmentCard":{"id":"check-in-open","title":{"text":"Check in is open","linkType":"NONE"},
          "subTitle":{"text":"Until 2 hours before departure","linkType":"NONE"},
          "buttons":[{"index":1,"text":"Bag drop","linkType":"EXTERNAL_URL","linkDestination":"${app.server.url("/bags")}"},
            {"index":0,"text":"Check in","linkType":"INTERNAL_URL","linkDestination":"$page"}]}},
        "details":{"status":{"code":200,"message":"OK"},"description":"OK"}}"""
}
