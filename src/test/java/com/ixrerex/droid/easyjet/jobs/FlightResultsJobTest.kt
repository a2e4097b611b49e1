package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultButtonsViewBinding
import com.ixrerex.droid.easyjet.databinding.FlightSearchResultViewBinding
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.booking.passenger.PassengerDetailsActivity
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.squareup.timessquare.CalendarCellView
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
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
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

    @Test
    fun submittedSearchListsTheDaysFlightsAndATapChoosesAFare() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{"route":{},"numAdults":1}}""")
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        app.answers[BookingApi.AVAILABILITY_DETAILS_WITH_CARD_FEE] = MockResponse().setBody(AVAILABILITY)
        app.answers[BookingApi.SELECT_FLIGHT] = MockResponse()
        val day = LocalDate.now().plusMonths(2).withDayOfMonth(15)
        val (home, form) = searchFormFilledFromPickers(app, day)
        form.requireViewById<View>(R.id.showFlightsButton).performClick()
        val sent = generateSequence { app.server.takeRequest(10, TimeUnit.SECONDS) }
            .first { it.method == "POST" && it.path.orEmpty().endsWith(BookingApi.SEARCH_CRITERIA) }
        val search = sent.body.readUtf8()
        assertTrue(search, search.contains(""""destinationAirport":{"iata":"AMS"""") && search.contains(""""departureDate":{"date":${day.format(DateTimeFormatter.BASIC_ISO_DATE)}"""))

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
        val price = fares.buttonStandardPrice
        assertEquals("45 99", (1..2).joinToString(" ") { (price.getChildAt(it) as TextView).text.toString() })

        fares.buttonFlexi.performClick()
        val chosen = app.awaitRequest(BookingApi.SELECT_FLIGHT).body.readUtf8()
        assertTrue(chosen, chosen.contains(""""compId":0,"fareId":1"""))
        val next = await { shadowOf(results).nextStartedActivity }
        assertEquals(PassengerDetailsActivity::class.java.name, next.component?.className)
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

/**
 * The flight search form, opened on the home screen as the program opens it, filled in as a traveller
 * does: each field starts its picker, which is built from that intent and operated on its own screen,
 * and whose result goes back to the home screen as the system hands it. London Gatwick is tapped
 * among the origins, Amsterdam (its one route) among the destinations, and [day] on the calendar,
 * which offers the route's days that the server gives.
 */
internal fun searchFormFilledFromPickers(app: LocalServerApplication, day: LocalDate): Pair<MainActivity, View> {
    app.answers[BookingApi.FULL_AIRPORT_DATA] = MockResponse().setBody(AIRPORTS)
    app.answers[BookingApi.AVAILABLE_FLIGHT_DATES] = MockResponse().setBody(
        """{"currencyCode":"GBP","availableFlights":[{"localDate":"$day","outboundPrice":{"price":"45.99","lowest":true}}]}""")
    MainActivity.showFlightSearch(app)
    val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)!!.requireView()
    await { form.requireViewById<View>(R.id.mainContainer).takeIf { it.visibility == View.VISIBLE } }

    fun pick(field: Int, picker: Class<out Activity>, choose: (Activity) -> Unit) {
        form.requireViewById<View>(field).performClick()
        val started = await {
            generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == picker.name }
        }
        val screen = Robolectric.buildActivity(picker, started.intent).setup().get()
        choose(screen)
        await { screen.takeIf { it.isFinishing } }
        shadowOf(home).receiveResult(started.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }
    fun airport(iata: String): (Activity) -> Unit = { selector ->
        (await { descendants(selector.requireViewById(R.id.full_airport_list)).firstOrNull { it.id == R.id.airport_code && (it as TextView).text == iata } }
            .parent as View).performClick()
    }
    pick(R.id.departureAirportCompoundedText, AirportSelectorActivity::class.java, airport("LGW"))
    pick(R.id.destinationAirportCompoundedText, AirportSelectorActivity::class.java, airport("AMS"))
    pick(R.id.departingDateCompoundedText, NewCalendarActivity::class.java) { calendar ->
        val months = calendar.requireViewById<ListView>(R.id.calendarView)
        val title = day.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
        val month = await {
            (0 until months.count).firstNotNullOfOrNull { position ->
                months.setSelection(position)
                shadowOf(Looper.getMainLooper()).idle()
                (0 until months.childCount).map { months.getChildAt(it) as ViewGroup }.firstOrNull { (it.getChildAt(0) as TextView).text == title }
            }
        }
        // Each of the month's days stands in its weekday's column, under that weekday's name.
        val names = month.getChildAt(1) as ViewGroup
        val x = { v: View -> IntArray(2).also(v::getLocationInWindow)[0] }
        descendants(month).filterIsInstance<CalendarCellView>().filter { it.isCurrentMonth }.forEach { cell ->
            val date = day.withDayOfMonth(cell.dayOfMonthTextView.text.toString().toInt())
            val name = date.format(DateTimeFormatter.ofPattern("EEE", Locale.getDefault()))
            assertEquals("$date", x((0 until names.childCount).map { names.getChildAt(it) }.single { (it as TextView).text == name }), x(cell))
        }
        descendants(month).filterIsInstance<CalendarCellView>()
            .first { it.isCurrentMonth && it.dayOfMonthTextView.text == day.dayOfMonth.toString() }.performClick()
        await { calendar.findViewById<View>(R.id.doneContainer)?.takeIf { it.isShown } }
        val done = calendar.requireViewById<View>(R.id.done)
        assertTrue(done.getGlobalVisibleRect(Rect()))
        done.performClick()
    }
    return home to form
}

/** The airports of the one route, London Gatwick to Amsterdam, as the server gives them. */
private const val AIRPORTS = """{"airports":{"LGW":{"iata":"LGW","name":"London Gatwick","city":{"name":"London"}},
    "AMS":{"iata":"AMS","name":"Amsterdam","city":{"name":"Amsterdam"}}},"connections":{"LGW":["AMS"]},"reversedConnections":{"AMS":["LGW"]}}"""
