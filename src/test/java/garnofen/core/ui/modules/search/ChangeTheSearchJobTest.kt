/*
 * Runs the car hire SDK under Robolectric against the local server's canned answers. It checks
 * that edits made on several screens reach the availability request and that a filter shrinks the
 * listed cars. The helpers walk views: field reaches a TextInputLayout's EditText, day digs a
 * calendar cell out of the CalendarView's tree, rows scrolls a RecyclerView one position at a time
 * so each holder is bound, and cars reads vehicle titles through rows. The first test goes through
 * settings, calendar, locations, search and filters in turn, waiting for each screen to close
 * before using the next. The second test checks that an inverted date pick and a too-young age
 * stop before any availability request.
 */
package garnofen.core.ui.modules.search

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.kizitonwose.calendar.view.CalendarView
import garnofen.core.R
import garnofen.core.base.carHireApp
import garnofen.core.base.openCarHireFromApp
import garnofen.core.base.screen
import garnofen.core.base.sent
import garnofen.core.data.session.idleUntil
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.YearMonth

/**
 * Changing the car hire search, from the SDK's landing as the app opens it: the settings' country search sets the
 * customer's country, the calendar the dates and the locations screen the place, and the search sends them all in
 * its availability request; the filters then narrow the cars it lists.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ChangeTheSearchJobTest {

    /**
     * Its answers map, keyed by request path and query, sets the local server's replies; only the
     * availability request gets a custom one here.
     */
    private val app = carHireApp()

    /**
     * The TextInputLayout and its editText are asserted non-null, so a missing field fails at
     * once.
     */
    private fun View.field(id: Int) = findViewById<TextInputLayout>(id)!!.editText!!

    /** The calendar's cell for [day] of [month], scrolled to. */
    private fun CalendarView.day(month: YearMonth, day: Int): View {
        // The month is scrolled to first so its cells get laid out, and the wait for childCount >
        // 0 lets layout happen before the tree is searched.
        scrollToMonth(month)
        idleUntil { childCount > 0 }
        // Breadth-first walk: each step maps a level to all children of its ViewGroups, and
        // ifEmpty returns null to end the sequence once a level has none. The first
        // calendar_week_day_0 view whose text equals the day is taken, and its parent is returned
        // as the cell; for 20 that is the text reading 20. If no cell matches, first throws.
        return generateSequence(listOf<View>(getChildAt(0))) { level -> level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
            .flatten().first { it.id == R.id.calendar_week_day_0 && (it as TextView).text == "$day" }.parent as View
    }

    /** Each row of the list, scrolled to in turn. */
    private fun RecyclerView.rows(): Sequence<View> = (0 until (adapter?.itemCount ?: 0)).asSequence().mapNotNull { row ->
        scrollToPosition(row)
        // A RecyclerView only holds view holders for laid-out positions, so each row is scrolled
        // to and awaited before its itemView is read. The sequence is lazy, so a caller using
        // first stops scrolling at the match, and a null adapter gives no rows.
        idleUntil { findViewHolderForAdapterPosition(row) != null }
        findViewHolderForAdapterPosition(row)?.itemView
    }

    /**
     * Each call rescans AvailabilityFragment's car list from position 0, skipping rows that have
     * no vehicleTitle.
     */
    private fun FragmentManager.cars(): List<String> {
        val list = screen<Fragment>("AvailabilityFragment").requireView().findViewById<RecyclerView>(R.id.carBlockRecyclerView)!!
        return list.rows().mapNotNull { it.findViewById<TextView>(R.id.vehicleTitle)?.text?.toString() }.toList()
    }

    @Test
    fun theCountryDatesAndPlaceReachTheAvailabilityRequestAndTheFiltersNarrowTheCars() {
        // Only the availability request is answered, with CARS: two cars at location code 2346.
        app.answers["/cartrawlerota/json?type=OTA_VehAvailRateRQ"] = MockResponse().setBody(CARS)
        val flow = openCarHireFromApp()

        // The landing's settings: the country search sets the customer's country.
        flow.screen<Fragment>("LandingFragment").requireView().findViewById<Toolbar>(R.id.searchToolbar)!!
            .menu.performIdentifierAction(R.id.settings, 0)
        val settings = flow.screen<Fragment>("SettingsFragment")
        // Typing Ireland filters the country list, and the test waits for exactly one row before
        // clicking, so the click cannot land on another country.
        settings.requireView().findViewById<View>(R.id.countryEditText)!!.performClick()
        val countries = flow.screen<Fragment>("CountrySearchFragment").requireView()
        countries.findViewById<EditText>(R.id.searchInput)!!.setText("Ireland")
        val rows = countries.findViewById<RecyclerView>(R.id.recyclerView)!!
        idleUntil { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        idleUntil { flow.findFragmentByTag("CountrySearchFragment") == null }
        assertEquals("Ireland", settings.requireView().field(R.id.driverViewCountry).text.toString())
        // Back through the activity's dispatcher closes settings, so the landing's searchTv is
        // reachable again.
        settings.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { flow.findFragmentByTag("SettingsFragment") == null }

        // The search form: the calendar changes the dates, keeping the booking's times.
        flow.screen<Fragment>("LandingFragment").requireView().findViewById<View>(R.id.searchTv)!!.performClick()
        val search = flow.screen<Fragment>("SearchFragment").requireView()
        // The form must show a pickup place before the dates are touched.
        search.field(R.id.searchPickupLocation).let { place -> idleUntil { place.text.isNotEmpty() } }
        search.findViewById<View>(R.id.search_view_dates_edit_text)!!.performClick()
        val calendar = flow.screen<Fragment>("CalendarFragment").requireView()
        // Two months ahead keeps both picked days in the future whatever today is; day 20 is
        // tapped as pick-up and day 24 as return.
        val month = YearMonth.now().plusMonths(2)
        calendar.findViewById<CalendarView>(R.id.calendarView)!!.apply { day(month, 20).performClick(); day(month, 24).performClick() }
        // Saving closes CalendarFragment, and the test waits for that before reusing the search
        // view.
        calendar.findViewById<View>(R.id.calendar_save)!!.performClick()
        idleUntil { flow.findFragmentByTag("CalendarFragment") == null }

        // The locations screen changes the place: a search by name, the port picked.
        search.field(R.id.searchPickupLocation).performClick()
        val locations = flow.screen<Fragment>("LocationsFragment").requireView()
        locations.findViewById<EditText>(R.id.toolbarSearchInput)!!.setText("Nice")
        val places = locations.findViewById<RecyclerView>(R.id.locationsRv)!!
        idleUntil { places.childCount > 0 }
        // The last row of the Nice results is clicked; the assertion below expects that row to be
        // Nice Port.
        places.getChildAt(places.childCount - 1).performClick()
        idleUntil { flow.findFragmentByTag("LocationsFragment") == null }
        assertEquals("Nice Port", search.field(R.id.searchPickupLocation).text.toString())

        search.findViewById<View>(R.id.search_driver_CTA_search)!!.performClick()
        flow.screen<Fragment>("AvailabilityFragment")
        // The search click opens AvailabilityFragment, and sent gives the body the local server
        // received for the availability request.
        val request = JSONObject(app.sent("type=OTA_VehAvailRateRQ").body.readUtf8())
        val rental = request.getJSONObject("VehAvailRQCore").getJSONObject("VehRentalCore")
        // The picked days keep the booking's original times. For example, month.atDay(20) prints
        // as yyyy-MM-dd and is followed by T10:30:00. The location code 2346 comes from the chosen
        // place.
        assertEquals(listOf("${month.atDay(20)}T10:30:00", "${month.atDay(24)}T09:00:00", "2346"),
            listOf(rental.getString("@PickUpDateTime"), rental.getString("@ReturnDateTime"), rental.getJSONObject("PickUpLocation").getString("@LocationCode")))
        // IE is searched for anywhere in VehAvailRQInfo, not at a fixed key.
        assertTrue(request.toString(), request.getJSONObject("VehAvailRQInfo").toString().contains("\"IE\""))

        // The filters: the automatic cars only.
        idleUntil { flow.cars().size == 2 }
        // Before filtering, both cars are listed in CARS order: manual first, then automatic.
        assertEquals(listOf("Fiat 500", "VW Golf"), flow.cars())
        flow.screen<Fragment>("AvailabilityFragment").requireView().findViewById<View>(R.id.resultsFiltersButton)!!.performClick()
        val filters = flow.screen<Fragment>("FiltersFragment").requireView()
        val options = filters.findViewById<RecyclerView>(R.id.generalFiltersRecycler)!!
        idleUntil { options.childCount > 0 }
        // rows scrolls the filter list only until the Automatic option is found; the looper is
        // then idled so the toggle settles before Apply is clicked.
        options.rows().first { it.findViewById<TextView>(R.id.filter_item_name)?.text?.toString() == "Automatic" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        filters.findViewById<View>(R.id.ctaApplyButton)!!.findViewById<View>(R.id.ctaBtn)!!.performClick()
        // The wait ends only when the filters screen has closed and the list has shrunk to one
        // car.
        idleUntil { flow.findFragmentByTag("FiltersFragment") == null && flow.cars().size == 1 }
        assertEquals(listOf("VW Golf"), flow.cars())
    }

    /**
     * A return day tapped before the pick-up day is no return: it starts the rental there, and the dates can't be
     * saved until a return day follows; a young driver's age below the rental's minimum leaves the search off. The
     * search form keeps its dates, and no availability request is sent.
     */
    @Test
    fun aReturnDayBeforeThePickUpDayOrATooYoungDriverIsRefusedBeforeAnythingIsSent() {
        val flow = openCarHireFromApp()
        flow.screen<Fragment>("LandingFragment").requireView().findViewById<View>(R.id.searchTv)!!.performClick()
        val search = flow.screen<Fragment>("SearchFragment").requireView()
        val dates = search.findViewById<TextView>(R.id.search_view_dates_edit_text)!!
        // The form's date text is kept so the test can show later that leaving the calendar
        // without saving leaves it unchanged.
        val bookingDates = dates.text.toString()
        dates.performClick()
        val calendar = flow.screen<Fragment>("CalendarFragment").requireView()
        val month = YearMonth.now().plusMonths(2)
        // Day 20 is tapped, then day 10. The earlier second tap becomes the new pick-up instead of
        // a return, so the return value empties and the pick-up shows 10.
        calendar.findViewById<CalendarView>(R.id.calendarView)!!.apply { day(month, 20).performClick(); day(month, 10).performClick() }
        idleUntil { calendar.findViewById<TextView>(R.id.calendar_return_value)!!.text.isEmpty() }
        assertTrue(calendar.findViewById<TextView>(R.id.calendar_pickup_value)!!.text.contains("10"))
        // With no return day the save container is hidden, and back leaves the calendar without
        // saving.
        assertFalse(calendar.findViewById<View>(R.id.calendar_save_container)!!.isShown)
        flow.findFragmentByTag("CalendarFragment")!!.requireActivity().onBackPressedDispatcher.onBackPressed()
        idleUntil { flow.findFragmentByTag("CalendarFragment") == null }
        assertEquals(bookingDates, dates.text.toString())

        // The youth chip brings up the age input; 15 must disable the search button, and the
        // looper is idled again so any queued work runs before checking that no
        // AvailabilityFragment appeared.
        search.findViewById<View>(R.id.youthChip)!!.performClick()
        search.findViewById<EditText>(R.id.ageInputText)!!.setText("15")
        shadowOf(Looper.getMainLooper()).idle()
        idleUntil { !search.findViewById<View>(R.id.search_driver_CTA_search)!!.isEnabled }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, flow.findFragmentByTag("AvailabilityFragment"))
        // Drains the server's request queue. Each take waits up to one second and returns null
        // when nothing arrives, which ends the sequence. None of the drained paths may end with
        // OTA_VehAvailRateRQ.
        assertFalse(generateSequence { app.server.takeRequest(1, java.util.concurrent.TimeUnit.SECONDS) }.any { it.path.orEmpty().endsWith("OTA_VehAvailRateRQ") })
    }

    private companion object {
        /**
         * Builds one VehAvails entry; ref is used both as the offer id and in the picture URL.
         */
        fun car(ref: String, name: String, transmission: String, total: String) = """{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5",
            "@BaggageQuantity":"2","@TransmissionType":"$transmission","PictureURL":"https://img/$ref.png","VehMakeModel":{"@Name":"$name","@Code":"C"},
            "VehType":{"@DoorCount":"4"},"VehClass":{"@Size":"3"}},"TotalCharge":{"@RateTotalAmount":"$total","@EstimatedTotalAmount":"$total",
            "@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"$ref"}}}"""

        /**
         * One vendor at location 2346 with a1 at 100.00, manual, and a2 at 150.00, automatic; the
         * filter step relies on exactly one car being automatic.
         */
        val CARS = """{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"LocationDetails":[{"@AtAirport":"1",
            "@Code":"2346"}]},"VehAvails":[${car("a1", "Fiat 500", "Manual", "100.00")},${car("a2", "VW Golf", "Automatic", "150.00")}]}]}}"""
    }
}
