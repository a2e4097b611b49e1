package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Airport
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultButtonsViewBinding
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultViewBinding
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import okhttp3.mockwebserver.MockResponse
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
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * The flight search form filled in as a traveller does (airports and date from their pickers) and
 * submitted: the form is sent to the server, the results screen asks it for the day's flights and
 * lists each as a card with its flight, times and the Standard and Flexi fares with their prices;
 * a tap on a fare tells the server which flight (its place in the day's list) and which fare, and
 * the booking goes on to the passengers' details.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class FlightResultsJobTest {

    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun submittedSearchListsTheDaysFlightsAndATapChoosesAFare() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{"route":{},"numAdults":1}}""")
        app.answers[BookingApi.FULL_AIRPORT_DATA] = MockResponse().setBody("""{"airports":{}}""")
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        app.answers[BookingApi.AVAILABILITY_DETAILS_WITH_CARD_FEE] = MockResponse().setBody(AVAILABILITY)
        app.answers[BookingApi.SELECT_FLIGHT] = MockResponse()
        MainActivity.showFlightSearch(app)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)!!.requireView()
        await { form.requireViewById<View>(R.id.mainContainer).takeIf { it.visibility == View.VISIBLE } }

        pick(home, form, R.id.departureAirportCompoundedText, AirportSelectorActivity::class.java,
            Intent().putExtra("target", "ORIGIN").putExtra("route", Route(originAirport = Airport("LGW", "London Gatwick"))))
        pick(home, form, R.id.destinationAirportCompoundedText, AirportSelectorActivity::class.java,
            Intent().putExtra("target", "DESTINATION").putExtra("route", Route(destinationAirport = Airport("AMS", "Amsterdam"))))
        pick(home, form, R.id.departingDateCompoundedText, NewCalendarActivity::class.java,
            Intent().putExtra("selected", arrayListOf(GregorianCalendar(2027, 2, 15).time)))
        form.requireViewById<View>(R.id.showFlightsButton).performClick()
        val sent = generateSequence { app.server.takeRequest(10, TimeUnit.SECONDS) }
            .first { it.method == "POST" && it.path.orEmpty().endsWith(BookingApi.SEARCH_CRITERIA) }
        assertTrue(sent.body.readUtf8().contains(""""destinationAirport":{"iata":"AMS""""))

        val resultsIntent = await {
            shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == FlightSearchResultActivity::class.java.name }
        }
        val results = Robolectric.buildActivity(FlightSearchResultActivity::class.java, resultsIntent).setup().get()
        val card = await { results.findViewById<RecyclerView>(R.id.searchResult)?.getChildAt(0) }
        val row = FlightSearchResultViewBinding.bind(card)
        assertEquals("U2-8881", row.flightNumber.text.toString())
        assertEquals("LGW", row.iataDeparture.text.toString())
        assertEquals("10:30", row.dateDeparture.text.toString())
        val fares = FlightSearchResultButtonsViewBinding.bind(row.buttonFares)
        assertEquals("Standard", fares.buttonStandardText.text.toString())
        assertEquals("Flexi", fares.buttonFlexiText.text.toString())
        assertEquals(View.VISIBLE, fares.buttonFlexiPrice.visibility)

        fares.buttonFlexi.performClick()
        val chosen = app.awaitRequest(BookingApi.SELECT_FLIGHT).body.readUtf8()
        assertTrue(chosen, chosen.contains(""""compId":0,"fareId":1"""))
        val next = await { shadowOf(results).nextStartedActivity }
        assertEquals(PassengerDetailsActivity::class.java.name, next.component?.className)
    }

    /** Taps the form field, and the picker screen it opens answers with the traveller's choice. */
    private fun pick(home: Activity, form: View, field: Int, picker: Class<out Activity>, choice: Intent) {
        form.requireViewById<View>(field).performClick()
        val started = await {
            generateSequence { shadowOf(home).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == picker.name }
        }
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, choice)
        looper.idle()
    }

    /** Runs the main thread, its clock going on, until [value] gives something (the app's calls answer on other threads). */
    private fun <T> await(value: () -> T?): T {
        repeat(200) {
            looper.idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 10 s")
    }

    private companion object {
        const val AVAILABILITY = """{"cacheSize":1,"dayAvailability":[{"date":{"date":20270315},"prevDayAllowed":true,
            "nextDayAllowed":true,"entries":[{"component":{"flights":[{"number":"8881","carrier":{"code":"U2"},
            "route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},"destinationAirport":{"iata":"AMS","name":"Amsterdam"}},
            "departureDate":{"date":{"date":20270315},"time":{"time":103000}},"arrivalDate":{"date":{"date":20270315},"time":{"time":124500}}}]},
            "fareClasses":[{"fareType":1,"fareDesc":"Standard","amount":{"code":"GBP","amount":45.99}},
            {"fareType":2,"fareDesc":"Flexi","amount":{"code":"GBP","amount":99.99}}]}]}]}"""
    }
}
