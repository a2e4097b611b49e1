package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.cmsandroid.DefaultCms
import com.ixrerex.cmsandroid.content.Type
import com.ixrerex.cmsandroid.network.UpdateCallback
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.ui.arbagsizer.ArBagSizerActivity
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.offers.onboardoffers.OnboardOffersActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.ItineraryActivity
import com.ixrerex.droid.easyjet.ui.booking.itinerary.hotel.HotelActivity
import com.ixrerex.droid.easyjet.ui.booking.search.ChangeFlightActivity
import com.ixrerex.droid.easyjet.ui.booking.searchresult.FlightSearchResultActivity
import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity
import com.ixrerex.droid.easyjet.ui.booking.view.ShareActivity
import com.ixrerex.droid.easyjet.ui.passenger.list.PassengersActivity
import com.ixrerex.droid.easyjet.ui.widget.EJFloatInput
import com.ixrerex.droid.easyjet.data.local.cache.ContactDetailsCache
import com.ixrerex.droid.easyjet.data.remote.booking.ChangeBookingApi
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.squareup.picasso.PicassoProvider
import okhttp3.mockwebserver.MockResponse
import org.junit.After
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * A booking listed in the trips, opened from its card (the itinerary button): the itinerary asks the
 * booking service for the booking and shows its flight and passenger; from it, sharing the flight,
 * the passenger's contact details (edited and saved) and changing it (the change search, filled from the server's criteria, reaches the day's flights).
 * A holiday's trip card opens the itinerary with its hotel, whose more details open the hotel screen with the server's room and contact details.
 * A booking whose schedule the server changed carries the disruption banner, which explains the disruption and links to the server's page;
 * one of three flights that is not read-only still shows them.
 * A flight the server gives no status yet still shows its card.
 * The itinerary's buy-on-board button opens the onboard offers for the booking's day, with the images
 * the server gave and, once the CMS's links came, a boutique button that opens the boutique's page (in Dutch, its Dutch page); the
 * itinerary's net zero button opens the server's page in the generic web view. The
 * cabin bag sizer, where the device can't run AR, falls back to the itinerary's dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ItineraryJobTest {

    @After
    fun forgetTheImport() = forgetImportedBooking()

    private val looper get() = shadowOf(Looper.getMainLooper())

    /** Trips as a signed-out traveller opens them: the booking is added (the add booking tab), and its card opens the itinerary. */

    @Test
    fun aListedBookingOpensItsItineraryAndItsScreens() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers["clients.countrycodes.android"] = MockResponse().setBody(
            """{"countries":[{"-CountryName":"United Kingdom","-DialCode":"+44","-ISOCountryCode":"GB","-ISOCountryCodeAlpha":"GBR"}]}""")
        val itinerary = openItinerary(app)
        assertTrue(app.awaitRequest(ChangeBookingApi.MANAGE_RESERVATION_WITH_APIS).body.readUtf8().contains("EZ1234"))
        assertEquals("8881", itinerary.requireViewById<TextView>(R.id.flightNumber).text.toString())
        assertTrue(itinerary.requireViewById<TextView>(R.id.passengerName).text.contains("Ann"))

        // Sharing the flight lists it, and its share goes to an app that takes shared text (one a phone has).
        itinerary.requireViewById<View>(R.id.shareButton).performClick()
        val share = next(itinerary, ShareActivity::class.java)
        assertTrue(share.requireViewById<TextView>(R.id.flight_id).text.endsWith("London Gatwick - Amsterdam"))
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.example"; name = "Send" } })
        share.requireViewById<View>(R.id.share_generic).performClick()
        val chooser = shadowOf(share).nextStartedActivity
        assertEquals("mail.example", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.`package`)

        val route = """"route":{"originAirport":{"iata":"LGW","name":"London Gatwick"},"destinationAirport":{"iata":"AMS","name":"Amsterdam"}}"""
        app.answers[ChangeBookingApi.MODIFY_SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{$route,"departureDate":{"date":20990315},"numAdults":1}}""")
        app.answers[ChangeBookingApi.BOOKING_OPTIONS_WITH_CARD_FEE] = MockResponse().setBody("{}")
        app.answers[ChangeBookingApi.MODIFY_SEARCH_DETAILS] = MockResponse()
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        val day = { d: Int -> """{"date":{"date":$d},"prevDayAllowed":true,"nextDayAllowed":true,"entries":[{"component":{"flights":[{"number":"8883",
            "carrier":{"code":"U2"},$route,"departureDate":{"date":{"date":$d},"time":{"time":103000}},"arrivalDate":{"date":{"date":$d},"time":{"time":124500}}}]},
            "fareClasses":[{"fareType":1,"fareDesc":"Standard","amount":{"code":"GBP","amount":45.99}}]}]}""" }
        app.answers[ChangeBookingApi.AVAILABILITY_DETAILS] = MockResponse().setBody("""{"cacheSize":1,"dayAvailability":[${day(20990315)},${day(20990316)}]}""")

        // Contact details: the passenger list (the itinerary's APIS step) opens a passenger's form; the edited details are kept for the booking.
        itinerary.requireViewById<View>(R.id.apisButton).performClick()
        val passengers = next(itinerary, PassengersActivity::class.java)
        val list = await { passengers.findViewById<RecyclerView>(R.id.passengerRecycler)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals("Ann Smith", list.getChildAt(0).requireViewById<TextView>(R.id.paxName).text.toString())
        list.getChildAt(0).performClick()
        val contact = next(passengers, IndividualContactDetailsActivity::class.java)
        contact.requireViewById<View>(R.id.toggle_right).performClick()
        contact.requireViewById<EJFloatInput>(R.id.contact_details_phone_country_code).editTextView.setText("GB")
        contact.requireViewById<EJFloatInput>(R.id.contact_details_phone_number).editTextView.setText("7700900123")
        contact.requireViewById<EJFloatInput>(R.id.contact_details_email).editTextView.setText("ann@mail.example")
        val save = contact.requireViewById<View>(R.id.button_submit_apis_details)
        assertTrue(save.isEnabled)
        save.performClick()
        assertTrue(contact.isFinishing)
        val saved = ContactDetailsCache(app).getContactDetail("EZ1234", "")!!
        assertEquals("7700900123", saved.phoneNumber)
        assertEquals("ann@mail.example", saved.email)

        // Changing the flight: the change search takes the booking's route from the server and reaches the day's flights.
        itinerary.requireViewById<View>(R.id.transferFlightButton).performClick()
        val change = next(itinerary, ChangeFlightActivity::class.java)
        await { app.server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.path!!.contains(ChangeBookingApi.BOOKING_OPTIONS_WITH_CARD_FEE) } }
        repeat(10) { looper.idleFor(Duration.ofMillis(100)); Thread.sleep(100) }
        change.requireViewById<View>(R.id.showFlightsButton).performClick()
        assertTrue(app.awaitRequest(ChangeBookingApi.MODIFY_SEARCH_DETAILS).body.readUtf8().contains(""""destinationAirport":{"iata":"AMS""""))
        val results = await { generateSequence { shadowOf(change).nextStartedActivity }.firstOrNull { it.component != null } }
            .let { Robolectric.buildActivity(FlightSearchResultActivity::class.java, it).setup().get() }
        val card = await { results.findViewById<RecyclerView>(R.id.searchResult)?.getChildAt(0) }
        assertEquals("U2-8883", card.requireViewById<TextView>(R.id.flightNumber).text.toString())
    }

    @Test
    @Config(shadows = [MapViewWithoutRenderer::class])
    fun aHolidayBookingShowsItsHotel() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val image = app.server.url("/hotel.jpg").toString()
        app.answers["hotel.jpg"] = MockResponse().setBody(okio.Buffer().write(ByteArray(64) { 1 }))
        val hotel = """"hotels":[{"name":"Hotel Example","starRating":4,"type":"HOTEL","typeDescription":"Hotel","phone":"+31 20 555 0100",
            "location":{"address1":"1 Dam Square","city":"Amsterdam","latitude":52.37,"longitude":4.89},"images":[{"medium":"$image","large":"$image"}],
            "rooms":[{"codeDescription":"Double room","typeDescription":"Double room","stayDescription":"Bed and breakfast","numberOfNights":3,
            "guests":[{"fullName":"Ann Smith"},{"fullName":"Bob Smith"}]}]}],"""
        val holiday = AddBookingJobTest.BOOKING.replace(""""pnr":{"locator":"EZ1234"}""", """"pnr":{"locator":"EZ1234","holiday":"H5678"}""")
            .replace(""""components":[{""", """"components":[{$hotel""")
        // The trip card of a holiday unfolds its hotel; its more details button opens the itinerary with the holiday shown.
        val itinerary = openItinerary(app, holiday, "EJ_HOLIDAYS", R.id.moreDetails)
        val holidayView = itinerary.requireViewById<View>(R.id.holidayView)
        await { holidayView.findViewById<TextView>(R.id.hotelName).text.takeIf { it.isNotEmpty() } }
        assertEquals("Hotel Example", holidayView.requireViewById<TextView>(R.id.hotelName).text.toString())
        assertEquals("H5678", holidayView.requireViewById<TextView>(R.id.holidayReference).text.toString())
        assertEquals(View.VISIBLE, itinerary.requireViewById<View>(R.id.tripToggle).visibility)

        // A phone creates the manifest's providers as the app starts (Picasso.get() takes its context from its provider); Robolectric creates them on request.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        // The hotel's more details open the hotel screen: its room, stay and contact details as the server gave them.
        holidayView.requireViewById<View>(R.id.moreDetails).performClick()
        val hotelScreen = next(itinerary, HotelActivity::class.java)
        assertEquals("Hotel Example", hotelScreen.requireViewById<TextView>(R.id.hotelTitle).text.toString())
        assertEquals("Double room", hotelScreen.requireViewById<TextView>(R.id.roomTypes).text.toString())
        assertEquals("Bed and breakfast", hotelScreen.requireViewById<TextView>(R.id.mealPlan).text.toString())
        assertEquals(hotelScreen.getString(R.string.viewmybooking_roomdetails_guests_room, 2, 1),
            hotelScreen.requireViewById<TextView>(R.id.totalGuestsAndRooms).text.toString())
        assertEquals("1 Dam Square, Amsterdam", hotelScreen.requireViewById<TextView>(R.id.locationText).text.toString())
        assertEquals("+31 20 555 0100", hotelScreen.requireViewById<TextView>(R.id.phoneText).text.toString())
    }

    @Test
    fun aTransferredBookingExplainsItsDisruption() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val page = app.server.url("/ghost-schedule").toString()
        app.answers["client.itinerary.ghost.schedule.link"] = MockResponse().setBody(
            listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":\"$page\"" })
        // The server marks the booking's schedule as changed (disruption code 2): its flight card carries the disruption banner.
        val itinerary = openItinerary(app, AddBookingJobTest.BOOKING.replace("""{"reservation":{"reservation":{""", """{"reservation":{"reservation":{"disruptionCode":"2","""))
        assertEquals(itinerary.getString(R.string.mybookings_disruptedbooking), itinerary.requireViewById<TextView>(R.id.disruptedHeaderText).text.toString())

        // The banner explains the disruption; the explanation's link opens the server's page in the generic web view.
        itinerary.requireViewById<View>(R.id.disruptedFlightBanner).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(itinerary.getString(R.string.sc_disrupt2_header), shadowOf(dialog).title.toString())
        val message = dialog.requireViewById<TextView>(android.R.id.message)
        (message.text as Spanned).getSpans(0, message.text.length, ClickableSpan::class.java).single().onClick(message)
        val web = next(itinerary, GenericWebviewActivity::class.java)
        assertEquals(page, shadowOf(web.requireViewById<WebView>(R.id.contentWebview)).lastLoadedUrl)
    }

    @Test
    fun aDisruptedBookingOfThreeFlightsStillShowsThem() {
        // Three components (multileg) whose schedule the server changed, on a booking that is not read-only: its flight cards still show.
        val component = AddBookingJobTest.BOOKING.substringAfter(""""components":[""").substringBefore(""""passengers"""").substringBeforeLast("],")
        val itinerary = openItinerary(RuntimeEnvironment.getApplication() as LocalServerApplication, AddBookingJobTest.BOOKING
            .replace("""{"reservation":{"reservation":{""", """{"reservation":{"reservation":{"disruptionCode":"2",""")
            .replace(component, "$component,$component,$component"))
        assertEquals("8881", itinerary.requireViewById<TextView>(R.id.flightNumber).text.toString())
    }

    @Test
    fun aFlightWithNoStatusYetStillShowsItsCard() {
        // Far from departure the server gives the flight no status: its card still shows.
        val itinerary = openItinerary(RuntimeEnvironment.getApplication() as LocalServerApplication,
            AddBookingJobTest.BOOKING.replace(""""flightStatus":{"status":"On time","statusCode":1},""", ""))
        assertEquals("8881", itinerary.requireViewById<TextView>(R.id.flightNumber).text.toString())
    }

    @Test
    fun onboardOffersAndTheWebViewShowWhatTheServerGave() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val page = app.server.url("/net-zero").toString()
        app.answers["client.net.zero.urls"] = MockResponse().setBody(
            listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":\"$page\"" })
        app.answers["onboard.offers.image.ios"] = MockResponse().setBody(okio.Buffer().write(ByteArray(64) { 1 }))
        val shop = app.server.url("/boutique").toString()
        val links = { url: String -> listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":\"$url\"" } }
        // The offers' links, answered a moment late (the screen asks for them as it starts).
        app.answers["client.inflightoffer.viewonline.link"] = MockResponse().setHeadersDelay(1, TimeUnit.SECONDS).setBody(
            """{"daysToBuyBeforeYouFly":3,"boutiqueURL":${links(shop)},"inflightVouchersURL":${links(shop)},"preorderURL":${links(shop)}}""")
        val itinerary = openItinerary(app)

        // The itinerary's buy-on-board button opens the onboard offers for the booking's departure day.
        itinerary.requireViewById<View>(R.id.boutique_ancillary_button).performClick()
        val offers = next(itinerary, OnboardOffersActivity::class.java)
        assertEquals(org.joda.time.LocalDate(2099, 3, 15), offers.intent.getSerializableExtra("flightDate"))
        deliverCmsUpdatesOnTheMainThread()
        app.awaitRequest("onboard.offers.image.ios")
        await { offers.findViewById<ImageView>(R.id.onboardOffersImage1)?.drawable }
        // The buttons do nothing until the links came; then the boutique's opens its page in the web view.
        assertEquals(shop, boutiquePage(offers))

        // The itinerary's net zero button opens the page the server's link names in the generic web view.
        itinerary.requireViewById<View>(R.id.netZeroButton).performClick()
        val web = next(itinerary, GenericWebviewActivity::class.java)
        assertEquals(page, shadowOf(web.requireViewById<WebView>(R.id.contentWebview)).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "nl")
    fun inDutchTheBoutiqueOpensItsDutchPage() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val shop = app.server.url("/boutique").toString()
        val links = listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":\"$shop/$it\"" }
        app.answers["client.inflightoffer.viewonline.link"] = MockResponse().setHeadersDelay(1, TimeUnit.SECONDS).setBody(
            """{"daysToBuyBeforeYouFly":3,"boutiqueURL":$links,"inflightVouchersURL":$links,"preorderURL":$links}""")
        val itinerary = openItinerary(app)
        itinerary.requireViewById<View>(R.id.boutique_ancillary_button).performClick()
        val offers = next(itinerary, OnboardOffersActivity::class.java)
        deliverCmsUpdatesOnTheMainThread()
        assertEquals("$shop/nl", boutiquePage(offers))
    }

    /** The page that the offers' boutique button opens in the web view, once the button has its links. */
    private fun boutiquePage(offers: OnboardOffersActivity): String? {
        val boutique = offers.requireViewById<View>(R.id.boutiqueBtn)
        val page = await { boutique.performClick(); generateSequence { shadowOf(offers).nextStartedActivity }.firstOrNull { it.component != null } }
        return shadowOf(Robolectric.buildActivity(GenericWebviewActivity::class.java, page).setup().get()
            .requireViewById<WebView>(R.id.contentWebview)).lastLoadedUrl
    }

    @Test
    fun bagSizerFallsBackWhereTheDeviceCannotRunAR() {
        val itinerary = openItinerary(RuntimeEnvironment.getApplication() as LocalServerApplication)
        itinerary.requireViewById<View>(R.id.sizeBagButton).performClick()
        looper.idle()
        // The ARCore stand-in reports the device not capable: the itinerary offers its dialog instead of the sizer.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertTrue(generateSequence { shadowOf(itinerary).nextStartedActivity }.none { it.component?.className == ArBagSizerActivity::class.java.name })
    }

    /**
     * Hands the CMS's update callback (the screen's, registered as it started) its results on the main
     * thread, where Retrofit delivers them on a device; on this host they come on OkHttp's thread.
     */
    private fun deliverCmsUpdatesOnTheMainThread() {
        val screen = DefaultCms::class.java.getDeclaredField("updateCallback").apply { isAccessible = true }.get(Cms.getInstance()) as UpdateCallback
        val main = Handler(Looper.getMainLooper())
        Cms.getInstance().setUpdateCallback(object : UpdateCallback {
            override fun onTypeUpdated(type: Type<*>) { main.post { screen.onTypeUpdated(type) } }
            override fun onTypeNotModified(type: Type<*>) { main.post { screen.onTypeNotModified(type) } }
            override fun onTypeUpdateFailed(type: Type<*>, e: Throwable) { main.post { screen.onTypeUpdateFailed(type, e) } }
        })
    }
}

/** Trips as a signed-out traveller opens them: the booking is added, and its card's [button] opens the itinerary. */
internal fun openItinerary(
    app: LocalServerApplication, booking: String = AddBookingJobTest.BOOKING, category: String = "STANDARD", button: Int = R.id.itineraryButton,
    reservation: String = """{"tReservationDetailsPO":$booking,"bookingCategory":"$category"}""",
): ItineraryActivity {
    app.answers[CheckInApi.CHECKIN_BOOKING_DETAILS] = MockResponse().setBody(booking)
    app.answers[ChangeBookingApi.MANAGE_RESERVATION_WITH_APIS] = MockResponse().setBody(reservation)
    app.answers["changeflight.search.changefee.content"] = MockResponse().setBody("""{"afterFee":{"GBP":"60"},"beforeFee":{"GBP":"30"},"numberOfDays":"14"}""")
    MainActivity.startWithTrips(app, 0)
    val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    // The booking is added as a signed-out traveller adds it (the add booking tab).
    await { home.findViewById<ViewPager2>(R.id.viewPager) }.currentItem = 1
    await { home.findViewById<TextView>(R.id.bookingReference) }.text = "EZ1234"
    home.requireViewById<TextView>(R.id.lastName).text = "Smith"
    home.requireViewById<View>(R.id.addBookingButton).performClick()
    val trips = await { home.findViewById<RecyclerView>(R.id.tripsRecyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    trips.measure(0, 0); trips.layout(0, 0, 1080, 1920)
    trips.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(button).performClick()

    val itinerary = next(home, ItineraryActivity::class.java)
    await { itinerary.findViewById<TextView>(R.id.flightNumber) }
    return itinerary
}
