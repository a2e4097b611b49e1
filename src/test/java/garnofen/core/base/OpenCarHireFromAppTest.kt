package garnofen.core.base

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.REQUEST_CODE_CAR_TRAWLER
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import garnofen.core.R
import garnofen.core.data.session.idleUntil
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.locations.LocationsFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.core.ui.modules.vehicle.detail.VehicleFragment
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment
import garnofen.external.model.CTSdkData
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.text.DateFormat
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * The app opens the car hire SDK from a booking (GarnoFenManager, as the itinerary does): the SDK's
 * activity shows its landing screen, whose search field opens the search form with the booking's
 * airport and dates, and a search from that form lists the cars on offer, a chosen one opening its details. The
 * app's environment setting points its hosts, and the SDK's that the app hands on, at a local server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class OpenCarHireFromAppTest {

    /**
     * The app as the job tests start it, its server answering the caller's country and a location search: an airport code
     * search with the airport, a search by name with the port (404 to the rest).
     */
    private val app by lazy {
        (MainApplication.getInstance() as LocalServerApplication).apply {
            answers["/cartrawlerota/json?type=CT_IpToCountryRQ"] = MockResponse().setBody("""{"Config":{"@UniqueID":"u-1","@SessionID":"s-1"}}""")
            answers["/cartrawlerota/json?type=CT_VehLocSearchRQ"] = MockResponse().setBody(
                """{"VehMatchedLocs":{"VehMatchedLoc":{"LocationDetail":{"@Code":"2345","@Name":"Nice Airport"}},
                "LocationDetail":[{"@AtAirport":"false","@Code":"2346","@Name":"Nice Port","Address":{"CountryName":{"@Code":"FR"}}}]}}""")
        }
    }
    private val server get() = app.server

    private val pickup = GregorianCalendar(2027, 5, 10, 10, 30)
    private val dropOff = GregorianCalendar(2027, 5, 14, 9, 0)

    private fun View.text(id: Int) = findViewById<TextView>(id)!!

    private lateinit var sdk: ActivityController<GarnofenActivity>
    private fun GarnofenActivity.flow() =
        supportFragmentManager.findFragmentByTag(GarnofenFragment::class.java.simpleName)!!.childFragmentManager

    /** Opens the SDK as the itinerary does and returns its flow's fragments, on the landing. */
    private fun openFromApp(): FragmentManager {
        val userService = MainApplication::class.java.getDeclaredField("userService")
            .apply { isAccessible = true }.get(app) as EJUserService
        userService.cacheCredentials(UserCredentials("pat@example.com", "secret"), ProfilePO())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        GarnoFenManager(host, userService)
            .startFromPostBookingFlow(CTBookingDetails("NCE", "Nice", pickup, dropOff, 4, "EUR"), null)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(REQUEST_CODE_CAR_TRAWLER, started.requestCode)
        val intent = started.intent
        assertEquals(GarnofenActivity::class.java.name, intent.component?.className)
        assertEquals("STAND_ALONE", intent.getStringExtra(SdkInitKeys.FLOW_TYPE))
        assertEquals("512485", intent.getStringExtra(SdkInitKeys.IMPLEMENTATION_ID))
        // The app's own server setting names the local server: the SDK is handed it as its environment.
        assertEquals(server.url("/").toString(), intent.getStringExtra(SdkInitKeys.ENVIRONMENT))
        val sdkData = intent.getParcelableExtra<CTSdkData>(SdkInitKeys.CT_SDK_DATA)!!
        assertEquals("NCE", sdkData.pickupLocationIATA)
        assertEquals(R.style.GarnoFenStyle, sdkData.themeResId)

        sdk = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup()
        val flow = sdk.get().flow()
        val landing = flow.findFragmentByTag(LandingFragment::class.java.simpleName)!!
        // The SDK's first call asks the local server for the caller's country.
        assertTrue(generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }
            .any { it.path == "/cartrawlerota/json?type=CT_IpToCountryRQ" })
        idleUntil { landing.view?.findViewById<TextView>(R.id.searchTv)?.isShown == true }
        return flow
    }

    private fun FragmentManager.openSearchForm(): View {
        findFragmentByTag(LandingFragment::class.java.simpleName)!!.requireView().text(R.id.searchTv).performClick()
        idleUntil { findFragmentByTag(SearchFragment::class.java.simpleName)?.view != null }
        return findFragmentByTag(SearchFragment::class.java.simpleName)!!.requireView()
    }

    @Test
    fun theAppOpensTheLandingWhoseSearchFormHoldsTheBookingsAirportAndDates() {
        val search = openFromApp().openSearchForm()

        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        assertEquals("${format.format(pickup.time)} - ${format.format(dropOff.time)}",
            search.text(R.id.search_view_dates_edit_text).text.toString())
        // The configs looked the booking's airport code up: it is the pick-up place, and the search can start.
        assertTrue(app.sent("type=CT_VehLocSearchRQ").body.readUtf8().contains("\"NCE\""))
        val pickupPlace = search.findViewById<TextInputLayout>(R.id.searchPickupLocation)!!.editText!!
        idleUntil { pickupPlace.text.isNotEmpty() }
        assertEquals("Nice Airport", pickupPlace.text.toString())
        assertTrue(search.text(R.id.search_driver_CTA_search).isEnabled)
    }

    @Test
    fun aTurnedScreenStillShowsTheSearchFormOverTheLanding() {
        openFromApp().openSearchForm()
        sdk.recreate()
        val flow = sdk.get().flow()
        idleUntil { flow.findFragmentByTag(SearchFragment::class.java.simpleName)?.view != null }
        assertEquals(listOf("LandingFragment", "SearchFragment"), (0 until flow.backStackEntryCount).map { flow.getBackStackEntryAt(it).name })
    }

    @Test
    fun aSearchWithAPlaceFoundByItsNameListsTheCarsOnOffer() {
        val cars = """{"VehAvailRSCore":{"VehVendorAvails":[
            {"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"LocationDetails":[{"@AtAirport":"1","@Code":"2345"}]},"VehAvails":[{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2",
            "@TransmissionType":"Manual","PictureURL":"${server.url("/a1.png")}","VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},"VehClass":{"@Size":"3"}},
            "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"a1"}}}]}]}}"""
        app.answers["/cartrawlerota/json?type=OTA_VehAvailRateRQ"] = MockResponse().setResponseCode(500)
        val flow = openFromApp()
        val search = flow.openSearchForm()

        (search.findViewById<TextInputLayout>(R.id.searchPickupLocation)!!.editText!!).performClick()
        idleUntil { flow.findFragmentByTag(LocationsFragment::class.java.simpleName)?.view != null }
        val locations = flow.findFragmentByTag(LocationsFragment::class.java.simpleName)!!.requireView()
        locations.findViewById<EditText>(R.id.toolbarSearchInput)!!.setText("Nice")
        // The landing has looked the booking's airport code up already: the search by name is the one with "Nice".
        val request = generateSequence { app.sent("type=CT_VehLocSearchRQ").body.readUtf8() }.first { it.contains("\"Nice\"") }
        assertTrue(request, request.contains("\"512485\""))
        val rows = locations.findViewById<RecyclerView>(R.id.locationsRv)!!
        idleUntil { rows.childCount > 0 }
        rows.getChildAt(rows.childCount - 1).performClick()
        idleUntil { flow.findFragmentByTag(LocationsFragment::class.java.simpleName) == null }

        assertEquals("Nice Port", search.findViewById<TextInputLayout>(R.id.searchPickupLocation)!!.editText!!.text.toString())
        val searchButton = search.text(R.id.search_driver_CTA_search)
        assertTrue(searchButton.isEnabled)
        searchButton.performClick()
        idleUntil { flow.findFragmentByTag(AvailabilityFragment::class.java.simpleName)?.view != null }
        // The SDK's configs come from its CDN host, which follows the SDK's environment setting like its API.
        app.sent("/test_native_config/config.json")
        val offer = app.sent("type=OTA_VehAvailRateRQ").body.readUtf8()
        // The request asks for the chosen place (its code in the search's code context) at the booking's times.
        val rental = JSONObject(offer).getJSONObject("VehAvailRQCore").getJSONObject("VehRentalCore")
        assertEquals(listOf("2027-06-10T10:30:00", "2027-06-14T09:00:00", "2346", "GARNOFEN"), listOf(rental.getString("@PickUpDateTime"),
            rental.getString("@ReturnDateTime"), rental.getJSONObject("PickUpLocation").getString("@LocationCode"),
            rental.getJSONObject("PickUpLocation").optString("@CodeContext")))
        val list = flow.findFragmentByTag(AvailabilityFragment::class.java.simpleName)!!.requireView()
            .findViewById<RecyclerView>(R.id.carBlockRecyclerView)!!
        // The offers could not be read: the list offers to try again, and the next answer lists the cars.
        idleUntil { list.isShown && list.childCount == 1 }
        app.answers["/cartrawlerota/json?type=OTA_VehAvailRateRQ"] = MockResponse().setBody(cars)
        list.getChildAt(0).findViewById<View>(R.id.tryAgainBtn)!!.performClick()
        idleUntil { list.childCount > 1 }
        val car = list.getChildAt(1)
        assertEquals("Fiat 500", car.text(R.id.vehicleTitle).text.toString())
        assertTrue(car.text(R.id.vehicleSubtitle).text.startsWith("Size "))
        assertEquals("€100.00", car.text(R.id.priceTitle).text.toString())
        // Choosing the car opens its details.
        car.performClick()
        idleUntil { flow.findFragmentByTag(VehicleFragment::class.java.simpleName)?.view?.isShown == true }
        assertEquals("Fiat 500", flow.findFragmentByTag(VehicleFragment::class.java.simpleName)!!.requireView().text(R.id.vehicleTitle).text.toString())
    }
}
