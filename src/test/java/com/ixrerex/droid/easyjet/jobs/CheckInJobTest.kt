/*
 * Drives check-in under Robolectric, from the itinerary of a booking with two passengers through
 * travel documents, the check-in flow, the dangerous goods and the boarding pass, against answers
 * registered on the test application by path. The booking fixtures are built by string templates,
 * and answerBooking is called again during a test so that later fetches see the passengers'
 * updated document statuses. Each screen is built from the intent its caller started, through
 * next, and then settled. Credentials are cached through the application's private userService
 * field, so flows run as signed in. Other tests cover password re-entry and the idle timeout, a
 * missing pass limit, and the request for saved documents.
 */
package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.Location
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.remote.apis.ApisApi
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingApi
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.controlflow.ChangeFlow
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.ApisActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.view.PersonalDetailsView
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity
import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteActivity
import com.ixrerex.droid.easyjet.ui.passenger.checkin.dangers.DangersActivity
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.CheckInActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment
import com.ixrerex.droid.easyjet.ui.passenger.reauthentication.ApisReathenticationFragment
import com.ixrerex.droid.easyjet.ui.utils.EJTimeOutService
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
import com.google.android.material.textfield.TextInputLayout
import fk.CountryPickerDialog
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import java.time.Duration

/**
 * Check-in of a signed-in traveller's booking held in trips: the itinerary's check-in button opens the passenger
 * list, each passenger's travel document and contact details are filled and saved, the list's check-in button starts
 * the check-in flow, whose check-in of all passengers goes through the dangerous goods; the check-in is sent, the
 * complete screen shows, its button opens the passes, and one opens on the boarding pass screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class CheckInJobTest {

    private val app get() = RuntimeEnvironment.getApplication() as LocalServerApplication

    /**
     * Each of the 20 rounds moves the main looper's clock 100 ms and then sleeps 50 ms of real
     * time, letting work on other threads post back. In all that is 2 s of looper time and about 1
     * s of wall time.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

    /**
     * A member fragment rather than an object, spliced into the route of flight.
     */
    private val airports = """"originAirport":{"iata":"LGW","name":"London Gatwick","timezone":"Europe/London","city":{"name":"London"}},
        "destinationAirport":{"iata":"AMS","name":"Amsterdam","timezone":"Europe/Amsterdam","city":{"name":"Amsterdam"},"country":{"name":"Netherlands"}}"""
    private val flight = """{"route":{$airports},"number":"8881","carrier":{"code":"EZY"},"flightStatus":{"status":"On time","statusCode":1000},
        "departureDate":{"date":{"date":20990315},"time":{"time":90000}},"arrivalDate":{"date":{"date":20990315},"time":{"time":110000}}}"""

    /**
     * One adult named Smith; the status is written into apisValidationStatus, and
     * travellingOnApisRoute is true.
     */
    private fun passenger(id: String, first: String, status: String) = """{"paxType":"ADULT","title":"mr","firstName":"$first",
        "lastName":"Smith","originalIdentification":"$id","travellingOnApisRoute":true,"apisValidationStatus":"$status","passengerDetails":{}}"""

    /**
     * Two passengers, P1 Ann and P2 Bob, each with the given document status, both selectable for
     * check-in on component 0.
     */
    private fun reservation(first: String, second: String) = """{"reservation":{"reservation":{"pnr":{"locator":"EZ1234"},
        "paymentStatus":"COMPLETED_SUCCESS","checkInAvailable":true,"isPaymentComplete":true,
        "components":[{"flights":[$flight],"departureDate":{"date":{"date":20990315},"time":{"time":90000}},
          "arrivalDate":{"date":{"date":20990315},"time":{"time":110000}}}],
        "passengers":[${passenger("P1", "Ann", first)},${passenger("P2", "Bob", second)}],"contact":{"email":"ann@mail.example"},
        "created":{"date":{"date":20270101},"time":{"time":100000}}},
      "passengerSelection":[{"selection":{"compIdx":0,"paxIdx":0},"status":"AVAILABLE"},{"selection":{"compIdx":0,"paxIdx":1},"status":"AVAILABLE"}],
      "reservationType":"REGULAR"}}"""

    /** The booking as the booking and check-in services give it, with each passenger's travel document status. */
    private fun answerBooking(first: String, second: String, apisRoute: Boolean = false) {
        // The same reservation is given to both services, so the itinerary and the check-in
        // screens agree. A later call replaces both answers for the fetches that follow.
        app.answers[ChangeBookingApi.MANAGE_RESERVATION_WITH_APIS] =
            MockResponse().setBody("""{"tReservationDetailsPO":${reservation(first, second)},"apisRoute":$apisRoute}""")
        app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setBody(reservation(first, second))
    }

    /**
     * A pass with the given seat and barcode for one completed passenger, on the same flight and
     * locator as the booking.
     */
    private fun boardingPass(id: String, first: String, seat: String, barcode: String) = """{"boardingPass":{"boardingPass":{"barcode":{"hb":"$barcode"},
        "passenger":${passenger(id, first, "COMPLETED")},"flight":$flight,"pnr":{"locator":"EZ1234"},"sequenceNumber":"001"},
        "isFlexi":false,"boardingPassNumber":"1","boardingQueue":"A","gateClose":{"time":83000},"departureTime":{"time":90000},
        "seatNumber":"$seat","boardingDoor":"FRONT","seatPurchaseType":"ALLOCATED","holdLuggage":false,"boardingType":"NORMAL",
        "isFastTrack":false,"hasSpecialAssistance":false,"numberOfHoldLuggage":0,"androidJwt":"","androidJwtUrlPrefix":""},
        "returnFlightCheckinStatus":"CHECKEDIN"}"""

    /**
     * Takes the very next activity the given screen started and checks its class, with no
     * skipping, then builds it and settles.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { settle() }
    }

    /** The trips' booking card opens the itinerary through the change flow, with the booking's extras; its Check in button is pressed. */
    private fun checkInFromItinerary(): ItineraryActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        ControlFlow.start(home, ChangeFlow::class.java, Intent().putExtra("pnr", "EZ1234").putExtra("lastname", "Smith")
            .putExtra("departureDate", "20990315").putExtra("myItineraryFlow", true).putExtra("isArrivingFromScreen", "MY_ITINERARY"))
        // The change flow must have started the itinerary directly from home.
        val itinerary = next(home, ItineraryActivity::class.java)
        itinerary.requireViewById<View>(R.id.checkinButton).performClick()
        settle()
        return itinerary
    }

    /** The signed-in traveller opens check-in from the booking's itinerary: the passengers screen. */
    private fun signedInCheckIn(): PassengersActivity {
        (MainApplication::class.java.getDeclaredField("userService").apply { isAccessible = true }.get(app) as EJUserService)
            .cacheCredentials(UserCredentials("ann@mail.example", "secret"), ProfilePO())
        // Credentials are cached on the user service before the itinerary opens, so the check-in
        // runs as signed in.
        return next(checkInFromItinerary(), PassengersActivity::class.java)
    }

    /**
     * Forces a measure and layout at a fixed 1080 by 4000 size, so the RecyclerView lays out its
     * rows and they can be found and clicked.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 4000)
    }

    private fun pickCountry(activity: FragmentActivity, name: String) {
        // The most recently added country picker among the activity's fragments.
        val picker = activity.supportFragmentManager.fragments.filterIsInstance<CountryPickerDialog>().last()
        // Matches an item by its country payload's name or by the item's own name.
        val position = picker.adapter.items.indexOfFirst { (it.payload as? Location.Country)?.name == name || it.name == name }
        picker.requireView().requireViewById<ListView>(R.id.itemListView).performItemClick(null, position, position.toLong())
        settle()
    }

    /** Types a travel document into the APIS screen's new details form, confirming its number as the form asks, and the contact details. */
    private fun fillDocument(apis: ApisActivity, number: String, email: String, phone: String) {
        // The new details form inside the APIS screen.
        val form = apis.requireViewById<PersonalDetailsView>(R.id.personalDetails)
        form.requireViewById<View>(R.id.documentTypeInput).performClick()
        // Item 0 is the first document type; the rules offer only a passport.
        ShadowAlertDialog.getLatestAlertDialog().let { shadowOf(it).clickOnItem(0) }
        form.requireViewById<TextView>(R.id.genderInput).performClick()
        // Item 0 is the first gender in the rules.
        ShadowAlertDialog.getLatestAlertDialog().let { shadowOf(it).clickOnItem(0) }
        form.requireViewById<View>(R.id.nationalityInput).performClick()
        settle()
        pickCountry(apis, "United Kingdom")
        // Dates are written straight into the fields instead of going through a picker.
        form.requireViewById<TextView>(R.id.dateOfBirthInput).text = "01 02 1980"
        form.requireViewById<TextView>(R.id.expiryDateInput).text = "01 02 2035"
        val numberInput = form.requireViewById<TextView>(R.id.documentNumberInput)
        // Focus must enter the number field and then leave it, for the expiry field, for the
        // confirmation dialog to appear.
        numberInput.requestFocus()
        numberInput.text = number
        form.requireViewById<View>(R.id.expiryDateInput).requestFocus()
        settle()
        val confirm = ShadowAlertDialog.getLatestAlertDialog()
        // The confirmation must repeat the same number before the positive button accepts it.
        confirm.requireViewById<TextView>(R.id.confirmDocumentNumberInput).text = number
        confirm.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        val contact = apis.requireViewById<View>(R.id.contactDetails)
        contact.requireViewById<TextView>(R.id.emailInput).text = email
        contact.requireViewById<TextView>(R.id.phoneNumberInput).text = phone
    }

    @Test
    fun bookingIsCheckedInAndItsPassOpens() {
        // A 4 by 4 PNG, Base64 encoded on one line, used as each pass's barcode image.
        val barcode = Base64.encodeToString(ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray(), Base64.NO_WRAP)
        val userService = MainApplication::class.java.getDeclaredField("userService")
            .apply { isAccessible = true }.get(app) as EJUserService
        // Signs the traveller in by caching credentials before the itinerary opens.
        userService.cacheCredentials(UserCredentials("ann@mail.example", "secret"), ProfilePO())
        // Both passengers start with no saved travel document.
        answerBooking("NOT_COMPLETED", "NOT_COMPLETED")
        // Document numbers must be 5 to 20 characters long; both test numbers have 7.
        app.answers[ApisApi.APIS_RULES] = MockResponse().setBody(
            """{"genders":["MALE","FEMALE"],"documentTypes":["PASSPORT"],"minDocumentNumberLength":5,"maxDocumentNumberLength":20,
            "minAdultDob":{"date":20090101},"minDocumentExpiryDate":{"date":20270101}}""")
        app.answers["clients.countrycodes.android"] = MockResponse().setBody(
            """{"countries":[{"-CountryName":"United Kingdom","-DialCode":"+44","-ISOCountryCode":"GB","-ISOCountryCodeAlpha":"GBR"}]}""")
        app.answers[ApisApi.COUNTRIES] = MockResponse().setBody("""[{"code":"GB","name":"United Kingdom","phoneCode":44,"iso3Code":"GBR"}]""")
        app.answers[ApisApi.APIS_DETAILS] = MockResponse().setBody("""{"apisValidationStatus":"COMPLETED"}""")
        // Check-in is available, with up to 4 boarding passes.
        app.answers[CheckInApi.CHECKIN_STATUS_DETAILS] = MockResponse().setBody("""{"passengerCheckInStatus":"AVAILABLE","maxNumberOfBoardingPasses":4}""")
        app.answers[CheckInApi.CHECKIN_ALL_VERIFY] = MockResponse().setBody("""[{"flightNumber":"8881","checkInAllAvailable":true}]""")
        // Two passes, Ann in 12A and Bob in 12B, both sharing the same barcode image.
        app.answers[CheckInApi.CHECKIN_ALL] = MockResponse().setBody(
            """{"boardingPasses":[${boardingPass("P1", "Ann", "12A", barcode)},${boardingPass("P2", "Bob", "12B", barcode)}]}""")

        val itinerary = checkInFromItinerary()
        // The itinerary's check-in button must have started the passengers screen.
        val toPassengers = shadowOf(itinerary).nextStartedActivity
        assertEquals(PassengersActivity::class.java.name, toPassengers.component!!.className)
        val passengersScreen = Robolectric.buildActivity(PassengersActivity::class.java, toPassengers).setup()
        val passengers = passengersScreen.get()
        settle()
        assertEquals(passengers.getString(R.string.apis_paxList_title), passengers.title)
        val list = passengers.requireViewById<RecyclerView>(R.id.passengerRecycler)
        // One row for each of the two passengers.
        assertEquals(2, list.adapter!!.itemCount)
        for ((index, number) in listOf("AB12345", "CD67890").withIndex()) {
            // The row is scrolled to and laid out so its view holder exists before it is clicked.
            list.scrollToPosition(index)
            layOut(list)
            list.findViewHolderForAdapterPosition(index)!!.itemView.requireViewById<View>(R.id.layout).performClick()
            settle()
            val toApis = shadowOf(passengers).nextStartedActivity
            assertEquals(ApisActivity::class.java.name, toApis.component!!.className)
            // The list is paused while the APIS screen runs and resumed once its result is
            // delivered, as it would be in the app.
            passengersScreen.pause()
            val apis = Robolectric.buildActivity(ApisActivity::class.java, toApis).setup().get()
            settle()
            // The empty-form check runs only for the first passenger.
            if (index == 0) {
                // A document without its number is refused on the form: the field shows its error and nothing is sent.
                apis.requireViewById<View>(R.id.submitDetails).performClick()
                assertEquals(apis.getString(R.string.error_generic_missing),
                    apis.requireViewById<PersonalDetailsView>(R.id.personalDetails).requireViewById<TextInputLayout>(R.id.documentNumber).error.toString())
            }
            fillDocument(apis, number, "ann@mail.example", "7700900123")
            // Set before the submit so the booking fetched afterwards shows this passenger's
            // document saved: after Ann only Ann is completed, after Bob both are.
            if (index == 1) answerBooking("COMPLETED", "COMPLETED") else answerBooking("COMPLETED", "NOT_COMPLETED")
            apis.requireViewById<View>(R.id.submitDetails).performClick()
            settle()
            // The first travel document that reaches the server is the filled one.
            assertTrue(app.awaitRequest(ApisApi.APIS_DETAILS).body.readUtf8().contains(number))
            // A successful save finishes the APIS screen.
            assertTrue(apis.isFinishing)
            // The result is handed back by hand, since the two screens were built separately.
            shadowOf(passengers).receiveResult(toApis, shadowOf(apis).resultCode, shadowOf(apis).resultIntent)
            passengersScreen.resume()
            settle()
        }
        passengers.requireViewById<View>(R.id.checkInButton).performClick()
        settle()

        val checkIn = next(passengers, CheckInActivity::class.java)
        // Checks in all passengers at once; the dangerous goods screen comes next.
        checkIn.requireViewById<View>(R.id.checkin_all).performClick()
        settle()
        val dangers = next(checkIn, DangersActivity::class.java)
        dangers.requireViewById<View>(R.id.submitButton).performClick()
        settle()
        val checkInAll = app.awaitRequest(CheckInApi.CHECKIN_ALL).body.readUtf8()
        // The check-in request names the booking's locator and flight number.
        assertTrue(checkInAll, checkInAll.contains("EZ1234") && checkInAll.contains("8881"))

        // Only after the dangerous goods are accepted does the complete screen open.
        val complete = next(dangers, CheckInAllCompleteActivity::class.java)
        assertEquals(complete.getString(R.string.checkin_boardingpass_checkin_complete),
            complete.requireViewById<TextView>(R.id.toolbarTitle).text.toString())
        complete.requireViewById<View>(R.id.boardingPassesButton).performClick()
        settle()
        // The passes button opens the home screen, which holds the pass list.
        val passes = next(complete, MainActivity::class.java)
        val passList = passes.requireViewById<RecyclerView>(R.id.boardingPassRecyclerView)
        layOut(passList)
        // One list item stands for the booking's two passes.
        assertEquals(1, passList.adapter!!.itemCount)
        passList.getChildAt(0).requireViewById<View>(R.id.bpItemViewBoardingPassesButton).performClick()
        val pass = next(passes, BoardingPassActivity::class.java)
        val tabs = pass.requireViewById<com.google.android.material.tabs.TabLayout>(R.id.main_tabs)
        // One tab for each passenger, named from the passes in CHECKIN_ALL's answer.
        assertEquals(listOf("Ann Smith", "Bob Smith"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        val seat = pass.requireViewById<TextView>(R.id.seat_number)
        // The first tab shows Ann's seat, 12A.
        assertEquals("12A", seat.text.toString())
        // The seat number stands right after its label, which says what it is.
        val seatLabel = pass.requireViewById<TextView>(R.id.seat_label)
        assertEquals(pass.getString(R.string.checkin_boardingpass_seat), seatLabel.text.toString())
        val row = seat.parent as android.view.ViewGroup
        // The label must be shown, share the seat's parent and sit at the index just before it.
        assertTrue(seatLabel.isShown && seatLabel.parent === row && row.indexOfChild(seatLabel) == row.indexOfChild(seat) - 1)
    }

    /**
     * On a route that needs travel documents the signed-in traveller gives the password again before the passenger list
     * opens; the session's timer then runs, and after fifteen idle minutes the list gives way to the password screen
     * again, with the dialog that says the session timed out.
     */
    @Test
    fun anIdleSessionAsksForThePasswordAgain() {
        // With apisRoute true, the list asks for the password again first.
        answerBooking("COMPLETED", "COMPLETED", apisRoute = true)
        app.answers[UserApi.USER_PROFILE] = MockResponse().setBody("""{"profile":{"contact":{"firstName":"Ann","lastName":"Smith","email":"ann@mail.example"}}}""")
        val passengers = signedInCheckIn()
        // Before the password is given, the screen shows the re-authentication title.
        assertEquals(passengers.getString(R.string.password_reauthentication_title), passengers.title)
        passengers.requireViewById<TextView>(R.id.reautheticatePasswordInput).text = "secret"
        passengers.requireViewById<View>(R.id.submitPasswordButton).performClick()
        settle()
        // The password is checked by posting the email and password to the profile path.
        val login = app.awaitRequest(UserApi.USER_PROFILE).body.readUtf8()
        assertTrue(login, login.contains("ann@mail.example") && login.contains("secret"))
        // After the password is accepted the title changes to the passenger list.
        assertEquals(passengers.getString(R.string.apis_paxList_title), passengers.title)

        // The timeout service is built from the intent the passengers screen started and only
        // created, which starts its timer.
        Robolectric.buildService(EJTimeOutService::class.java, shadowOf(passengers).nextStartedService).create()
        // After 14 idle minutes the list is still shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(14))
        assertTrue(passengers.supportFragmentManager.findFragmentById(R.id.container) is PassengerListFragment)
        // One more minute makes fifteen, after which the list gives way to the password screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        settle()
        assertTrue(passengers.supportFragmentManager.findFragmentById(R.id.container) is ApisReathenticationFragment)
        assertEquals(passengers.getString(R.string.password_reauthentication_title), passengers.title)
        // The dialog's message says the session timed out.
        assertEquals(passengers.getString(R.string.retreive_api_timeout_password),
            ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString())
    }

    /**
     * A flight whose check-in status gives no boarding pass limit still checks in: a passenger whose travel document
     * is saved is checked in from its row and goes on to the dangerous goods.
     */
    @Test
    fun aFlightWithNoPassLimitStillChecksIn() {
        answerBooking("COMPLETED", "COMPLETED")
        // The status answer has no maxNumberOfBoardingPasses.
        app.answers[CheckInApi.CHECKIN_STATUS_DETAILS] = MockResponse().setBody("""{"passengerCheckInStatus":"AVAILABLE"}""")
        val passengers = signedInCheckIn()
        passengers.requireViewById<View>(R.id.checkInButton).performClick()
        settle()
        val checkIn = next(passengers, CheckInActivity::class.java)
        // The per-row check-in button, used for one passenger rather than for all.
        checkIn.requireViewById<View>(R.id.button_cta).performClick()
        settle()
        // Reaching the dangerous goods screen is the whole check; next fails if another screen was
        // started.
        next(checkIn, DangersActivity::class.java)
    }

    /**
     * Once the signed-in traveller gives the password again on a route that needs travel documents, the passenger
     * list asks the server for the traveller's saved documents for this booking.
     */
    @Test
    fun theSavedDocumentsAreAskedForThisBooking() {
        // Same setup as the timeout test: a documents route and a profile answer for the password
        // check.
        answerBooking("COMPLETED", "COMPLETED", apisRoute = true)
        app.answers[UserApi.USER_PROFILE] = MockResponse().setBody("""{"profile":{"contact":{"firstName":"Ann","lastName":"Smith","email":"ann@mail.example"}}}""")
        val passengers = signedInCheckIn()
        passengers.requireViewById<TextView>(R.id.reautheticatePasswordInput).text = "secret"
        passengers.requireViewById<View>(R.id.submitPasswordButton).performClick()
        settle()
        val retrieval = app.awaitRequest(ApisApi.APIS_RETRIEVABLE).body.readUtf8()
        // The request for saved documents names the booking's locator.
        assertTrue(retrieval, retrieval.contains(""""pnr":"EZ1234""""))
    }
}
