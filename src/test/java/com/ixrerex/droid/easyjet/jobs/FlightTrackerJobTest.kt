/*
 * Two tests open MainActivity, select the track tab on the bottom navigation, and idle the main
 * looper so the tab's form is present before it is read. They then switch the form to flight
 * number and pick the first carrier code from the dialog. The resulting intent is taken from the
 * application's shadow, and its "form_extra" form is checked. The third test builds the results
 * activity straight from such a form and reads the first list row.
 */
package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import android.widget.EditText
import android.widget.RadioGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchForm
import com.ixrerex.droid.easyjet.data.model.FlightInfoSearchMode
import com.ixrerex.droid.easyjet.data.remote.flighttracker.FlightTrackerApi
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/**
 * Flight tracking from the home screen's track tab: the search form opens on the route form with today
 * checked; turned to the flight number form, a carrier code chosen from the prefix dialog and a number
 * searched open the tracker's results, which ask the server for that flight; a carrier code with no
 * digits is refused with the form's message and opens nothing. A result whose flight has
 * no status is listed as unknown (no status shown, "--" for its date and time).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class FlightTrackerJobTest {

    @Test
    fun trackTabSearchesByFlightNumber() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val looper = shadowOf(Looper.getMainLooper())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        // Setting selectedItemId switches the tab, and the idle that follows lets its content
        // appear.
        home.requireViewById<BottomNavigationView>(R.id.bottom_navigation_bar_home).selectedItemId = R.id.bottom_nav_track
        looper.idle()
        // The route form (toggle_left) and today are what the form starts with.
        assertEquals(R.id.toggle_left, home.requireViewById<RadioGroup>(R.id.routeFlightNumberSwitch).checkedRadioButtonId)
        assertEquals(R.id.today, home.requireViewById<RadioGroup>(R.id.datePickerGroup).checkedRadioButtonId)

        home.requireViewById<RadioGroup>(R.id.routeFlightNumberSwitch).check(R.id.toggle_right)
        home.requireViewById<View>(R.id.flight_code_dropdown).performClick()
        // The dialog's first carrier code is put ahead of the typed number: 8001 becomes EZY8001,
        // as the form checked below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        home.requireViewById<EditText>(R.id.flightnumber).setText("8001")
        home.requireViewById<View>(R.id.submitButton).performClick()

        val results = shadowOf(app).nextStartedActivity
        assertEquals(FlightTrackerResultActivity::class.java.name, results.component!!.className)
        val form = results.getSerializableExtra("form_extra") as FlightInfoSearchForm
        assertEquals(FlightInfoSearchMode.BY_FLIGHT, form.mode)
        assertEquals("EZY8001", form.flightNumber)
        // Building the results activity sends its search, whose body carries the combined flight
        // number as a JSON pair.
        Robolectric.buildActivity(FlightTrackerResultActivity::class.java, results).setup()
        val sent = app.awaitRequest(FlightTrackerApi.FLIGHT_TRACKER_FLIGHTS).body.readUtf8()
        assertTrue(sent, sent.contains(""""flightNumber":"EZY8001""""))
    }

    @Test
    fun aCarrierCodeWithoutDigitsIsRefusedBeforeAnythingIsSearched() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        home.requireViewById<BottomNavigationView>(R.id.bottom_navigation_bar_home).selectedItemId = R.id.bottom_nav_track
        shadowOf(Looper.getMainLooper()).idle()

        home.requireViewById<RadioGroup>(R.id.routeFlightNumberSwitch).check(R.id.toggle_right)
        home.requireViewById<View>(R.id.flight_code_dropdown).performClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        // Submits with a carrier code chosen but no digits typed.
        home.requireViewById<View>(R.id.submitButton).performClick()

        assertEquals(app.getString(R.string.flightTracker_validation_number), ShadowToast.getTextOfLatestToast())
        // Drains every started intent; none may target the results activity.
        assertNull(generateSequence { shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component?.className == FlightTrackerResultActivity::class.java.name })
    }

    @Test
    fun flightWithoutStatusIsListedAsUnknown() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // A flight that has only its number, with no route and no status.
        app.answers["/flighttracker/flights"] = MockResponse().setBody(
            """[{"flight":{"number":"8002"}}]""")
        val form = FlightInfoSearchForm().apply { mode = FlightInfoSearchMode.BY_FLIGHT; flightNumber = "8002" }
        val results = Robolectric.buildActivity(FlightTrackerResultActivity::class.java,
            Intent(app, FlightTrackerResultActivity::class.java).putExtra("form_extra", form)).setup().get()

        val card = waitFor { results.requireViewById<ListView>(R.id.listView).getChildAt(0) }
        assertEquals("8002", card.requireViewById<TextView>(R.id.flightNumber).text.toString())
        // Both the missing date and the missing time show as "--", joined by " - ".
        assertEquals("-- - --", card.requireViewById<TextView>(R.id.departDate).text.toString())
        assertEquals(View.GONE, card.requireViewById<TextView>(R.id.flightStatus).visibility)
    }
}
