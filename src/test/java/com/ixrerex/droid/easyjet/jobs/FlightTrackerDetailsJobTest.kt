/*
 * Builds the tracker's results directly from an intent that carries a FlightInfoSearchForm under
 * "form_extra". It waits for the first list row and clicks it, then checks the live updates
 * request. The details activity is built from the intent the results started, and its time rows
 * are read through each row's subTitle.
 */
package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.FlightTrackerDetailsActivity
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Flight tracker details: a flight picked in the tracker's results (opened with the search form the
 * track tab puts) asks the server for its live updates and opens its details screen, which shows the
 * flight's scheduled and estimated times from the server's answer, and its live updates tab by its title.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class FlightTrackerDetailsJobTest {

    @Test
    fun resultOpensItsDetailsWithTheFlightsTimes() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // One flight, 8003 from LGW to GVA. Dates are given as yyyymmdd numbers and times as
        // hhmmss numbers, so time 103000 is shown as 10:30.
        app.answers["/flighttracker/flights"] = MockResponse().setBody("""[{"flight":{"number":"8003",
            "route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},"destinationAirport":{"iata":"GVA","name":"Geneva"}},
            "flightStatus":{"status":"ONTIME","scheduledDepartureTime":{"date":{"date":20261217},"time":{"time":103000}},
            "estimatedDepartureTime":{"date":{"date":20261217},"time":{"time":104000}},
            "scheduledArrivalTime":{"date":{"date":20261217},"time":{"time":131500}},
            "estimatedArrivalTime":{"date":{"date":20261217},"time":{"time":132000}}}}}]""")
        // No blog entries, which is why the live updates count is hidden at the end.
        app.answers["/flighttracker/blog"] = MockResponse().setBody("""{"flightNumber":"8003","blogEntries":[]}""")
        val form = FlightInfoSearchForm().apply { mode = FlightInfoSearchMode.BY_FLIGHT; flightNumber = "8003" }
        val results = Robolectric.buildActivity(FlightTrackerResultActivity::class.java,
            Intent(app, FlightTrackerResultActivity::class.java).putExtra("form_extra", form)).setup().get()
        val list = results.requireViewById<ListView>(R.id.listView)
        // Waits until the list has laid out its first row.
        val card = waitFor { list.getChildAt(0) }
        // Clicks position 0 with the adapter's id, as a tap on the row would.
        list.performItemClick(card, 0, list.getItemIdAtPosition(0))

        // The live updates request body names the flight number.
        val blog = app.awaitRequest("/flighttracker/blog").body.readUtf8()
        assertTrue(blog, blog.contains("8003"))
        val opened = waitFor { shadowOf(results).nextStartedActivity }
        assertEquals(FlightTrackerDetailsActivity::class.java.name, opened.component!!.className)
        val details = Robolectric.buildActivity(FlightTrackerDetailsActivity::class.java, opened).setup().get()

        // Each time row holds a title and a subTitle; shown reads the subTitle.
        fun shown(id: Int) = details.requireViewById<View>(id).requireViewById<TextView>(R.id.subTitle).text.toString()
        // Worked times: 104000 shows as 10:40, 131500 as 13:15 and 132000 as 13:20, each taken
        // from the matching field.
        assertEquals("10:30", shown(R.id.departScheduled))
        assertEquals("10:40", shown(R.id.departEstimated))
        assertEquals("13:15", shown(R.id.arriveScheduled))
        assertEquals("13:20", shown(R.id.arriveEstimated))
        assertEquals(app.getString(R.string.estimated_arrival_time_text),
            details.requireViewById<View>(R.id.arriveEstimated).requireViewById<TextView>(R.id.title).text.toString())

        // The live updates tab reads its title, and shows no count while the flight has no updates.
        val liveUpdates = details.requireViewById<TextView>(R.id.live_updates_tv)
        assertTrue(liveUpdates.isShown)
        assertEquals(app.getString(R.string.flighttracker_details_tab_liveUpdates), liveUpdates.text.toString())
        // With an empty blogEntries list, the count view is not shown.
        assertFalse(details.requireViewById<View>(R.id.numOfLiveUpdates).isShown)
    }
}
