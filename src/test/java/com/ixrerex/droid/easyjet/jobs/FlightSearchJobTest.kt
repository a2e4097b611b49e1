/*
 * Both tests put the local server's answers in place first, open the search as
 * MainActivity.showFlightSearch does, and build MainActivity from the intent it started. They wait
 * for the form's mainContainer to become visible before touching the form. The first test drives
 * the form and the passenger sheet with clicks, idling the main looper after each step whose
 * effect it reads. The second test picks two airports and opens the calendar, each time taking the
 * picker from the home's started-for-result intents and passing the picker's result back with
 * receiveResult, so the form gets the picks as a returning activity would deliver them.
 */
package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.booking.search.NewFlightSearchFragment
import com.ixrerex.droid.easyjet.ui.booking.search.addpassenger.AddPassengersBottomSheet
import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView
import com.squareup.timessquare.CalendarCellView
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The flight search, opened as the program opens it (MainActivity.showFlightSearch): the home
 * screen shows the search form on its Book tab, which asks the app's server for its search
 * criteria; Show flights on an empty form is refused with the missing-field message. The children
 * and infants sheet, opened from the form, has + and - art that tell them apart; its buttons change
 * the counts, and its submit puts them on the form.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class FlightSearchJobTest {

    @Test
    fun emptyFormIsRefusedBeforeTheSearchAndTheChildrenSheetSetsTheCounts() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // The criteria hold an empty route and one adult, so the form has no airports and Show
        // flights has fields missing; the one adult is where the adult count below starts.
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{"route":{},"numAdults":1}}""")
        app.answers[BookingApi.FULL_AIRPORT_DATA] = MockResponse().setBody("{}")
        MainActivity.showFlightSearch(app)
        // The intent that showFlightSearch started from the application context is taken from its
        // shadow and used to build the home screen, so MainActivity gets the same extras it would
        // get in the app.
        val intent = shadowOf(app).nextStartedActivity
        val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the main looper's queued tasks before the fragment in con_content_frame is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()

        val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)
        assertTrue(form is NewFlightSearchFragment)
        assertEquals(R.id.bottom_nav_book, home.requireViewById<BottomNavigationView>(R.id.bottom_navigation_bar_home).selectedItemId)

        val formView = form!!.requireView()
        // takeIf gives null while the container is hidden, so the value handed to await is the
        // container once it shows.
        await { formView.requireViewById<View>(R.id.mainContainer).takeIf { it.visibility == View.VISIBLE } }
        formView.requireViewById<Button>(R.id.showFlightsButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // endsWith lets the toast carry other text before the generic missing-field message.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(home.getString(R.string.error_generic_missing)))
        // Checked after the click; the form's criteria request was sent as a GET.
        assertEquals("GET", app.awaitRequest(BookingApi.SEARCH_CRITERIA).method)

        // The children and infants sheet: its + and - show unlike art, and they change the counts that its submit puts on the form.
        formView.requireViewById<View>(R.id.childrenAndInfantCompoundedText).performClick()
        // The sheet is found by type among the home's fragments, and its view is used once it is
        // non-null.
        val sheet = await { home.supportFragmentManager.fragments.filterIsInstance<AddPassengersBottomSheet>().firstOrNull()?.view }
        // Each button is checked for a drawable before it is clicked, so a button with no art
        // fails here rather than passing silently.
        val tap = { id: Int -> sheet.requireViewById<ImageButton>(id).apply { assertNotNull(drawable) }.performClick() }
        // Comparing constantState compares the drawables' shared state, so unlike values mean +
        // and - do not show the same art.
        assertNotEquals(sheet.requireViewById<ImageButton>(R.id.childrenPlus).drawable.constantState,
            sheet.requireViewById<ImageButton>(R.id.childrenMinus).drawable.constantState)
        // Worked counts: adults start at 1, and +, +, - make 2; children start at 0, and +, +, -
        // make 1; infants likewise make 1.
        listOf(R.id.adultsPlus, R.id.adultsPlus, R.id.adultsMinus, R.id.childrenPlus, R.id.childrenPlus, R.id.childrenMinus,
            R.id.infantsPlus, R.id.infantsPlus, R.id.infantsMinus).forEach { tap(it) }
        assertEquals(listOf("2", "1", "1"), listOf(R.id.numOfAdults, R.id.numOfChildren, R.id.numOfInfants).map { sheet.requireViewById<TextView>(it).text.toString() })
        sheet.requireViewById<View>(R.id.submit_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The form's adult counter shows the sheet's 2 adults.
        assertEquals("2", formView.requireViewById<TextView>(R.id.adultsCounterNumberText).text.toString())
        // The compounded field shows children plus infants, 1 + 1 = 2.
        assertEquals("2", formView.requireViewById<CompoundedTextView>(R.id.childrenAndInfantCompoundedText).text.toString())
    }

    /**
     * A return trip's days picked on the calendar, as the form opens it once both airports are
     * chosen: the calendar adds the server's prices of the way out and the way back, £45.99 and
     * £20.00, to the total £65.99.
     */
    @Test
    fun theReturnTripCalendarAddsUpBothPricesToTheCent() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // The 15th of the month two months ahead lies in the future, and the day three days later
        // falls in the same month. That lets the one month title below find both days.
        val out = LocalDate.now().plusMonths(2).withDayOfMonth(15)
        val back = out.plusDays(3)
        // returnTrip makes the calendar take an outbound day and a return day.
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{"route":{},"numAdults":1,"returnTrip":true}}""")
        // Two airports with LGW to AMS as the only connection, and its reverse, so AMS can be
        // chosen once LGW is the departure.
        app.answers[BookingApi.FULL_AIRPORT_DATA] = MockResponse().setBody("""{"airports":{"LGW":{"iata":"LGW","name":"London Gatwick","city":{"name":"London"}},
            "AMS":{"iata":"AMS","name":"Amsterdam","city":{"name":"Amsterdam"}}},"connections":{"LGW":["AMS"]},"reversedConnections":{"AMS":["LGW"]}}""")
        // The "$out" and "$back" placeholders use LocalDate's ISO form. The outbound day carries
        // 45.99 and the return day carries 20.00, both in GBP.
        app.answers[BookingApi.AVAILABLE_FLIGHT_DATES] = MockResponse().setBody("""{"currencyCode":"GBP","availableFlights":[
            {"localDate":"$out","outboundPrice":{"price":"45.99","lowest":true}},{"localDate":"$back","inboundPrice":{"price":"20.00","lowest":true}}]}""")
        MainActivity.showFlightSearch(app)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)!!.requireView()
        await { form.requireViewById<View>(R.id.mainContainer).takeIf { it.visibility == View.VISIBLE } }
        // Clicks a form field, then takes the started-for-result intent aimed at the picker and
        // builds that picker from it. The intent is returned too, because receiveResult needs it.
        fun open(field: Int, picker: Class<out Activity>): Pair<Intent, Activity> {
            form.requireViewById<View>(field).performClick()
            // generateSequence drains the shadow's queue of started-for-result intents, skipping
            // any that target another class.
            val intent = await { generateSequence { shadowOf(home).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == picker.name } }.intent
            return intent to Robolectric.buildActivity(picker, intent).setup().get()
        }
        for ((field, iata) in listOf(R.id.departureAirportCompoundedText to "LGW", R.id.destinationAirportCompoundedText to "AMS")) {
            val (intent, selector) = open(field, AirportSelectorActivity::class.java)
            (await { descendants(selector.requireViewById(R.id.full_airport_list)).firstOrNull { it.id == R.id.airport_code && (it as TextView).text == iata } }
                .parent as View).performClick()
            // A finishing selector has set its result; its code and intent are then delivered to
            // the home as the result for the intent that opened it.
            await { selector.takeIf { it.isFinishing } }
            shadowOf(home).receiveResult(intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The calendar is opened from the departing date field once both airports are set.
        val calendar = open(R.id.departingDateCompoundedText, NewCalendarActivity::class.java).second
        val months = calendar.requireViewById<ListView>(R.id.calendarView)
        // The month header is matched with the default locale's month name and year.
        val title = out.format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()))
        // tap moves the list one position at a time until a laid-out row's first child reads the
        // month title, then clicks that month's cell for the day.
        val tap = { date: LocalDate ->
            val month = await {
                (0 until months.count).firstNotNullOfOrNull { position ->
                    months.setSelection(position)
                    // Idling after setSelection updates the list's children before they are read.
                    shadowOf(Looper.getMainLooper()).idle()
                    (0 until months.childCount).map { months.getChildAt(it) as ViewGroup }.firstOrNull { (it.getChildAt(0) as TextView).text == title }
                }
            }
            descendants(month).filterIsInstance<CalendarCellView>()
                .first { it.isCurrentMonth && it.dayOfMonthTextView.text == date.dayOfMonth.toString() }.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The way out is tapped first and the way back second, matching the prices given to each
        // day.
        tap(out)
        tap(back)
        // Worked total: 45.99 + 20.00 = 65.99, shown with the pound sign inside the
        // flightsearch_totalfrom text.
        assertEquals(home.getString(R.string.flightsearch_totalfrom, "£65.99"), calendar.requireViewById<TextView>(R.id.tripSubtitle).text.toString())
    }
}
