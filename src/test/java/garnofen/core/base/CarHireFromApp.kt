package garnofen.core.base

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import garnofen.core.R
import garnofen.core.data.session.idleUntil
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.util.GregorianCalendar

/** The job tests' app, its local server answering the SDK's country call and its location searches by the booking's airport. */
fun carHireApp(): LocalServerApplication = (MainApplication.getInstance() as LocalServerApplication).apply {
    answers["/cartrawlerota/json?type=CT_IpToCountryRQ"] = MockResponse().setBody("""{"Config":{"@UniqueID":"u-1","@SessionID":"s-1"}}""")
    answers["/cartrawlerota/json?type=CT_VehLocSearchRQ"] = MockResponse().setBody(
        """{"VehMatchedLocs":{"VehMatchedLoc":{"LocationDetail":{"@Code":"2345","@Name":"Nice Airport"}},
        "LocationDetail":[{"@AtAirport":"false","@Code":"2346","@Name":"Nice Port","Address":{"CountryName":{"@Code":"FR"}}}]}}""")
}

/**
 * The car hire SDK as a signed-in user opens it from a booking at Nice (GarnoFenManager, as the itinerary does): the
 * activity the app starts, built from the app's own intent, [beforeSdk] run once the app has started it; returns the
 * SDK flow's screens, on the landing.
 */
fun openCarHireFromApp(
    pickup: GregorianCalendar = GregorianCalendar(2027, 5, 10, 10, 30),
    dropOff: GregorianCalendar = GregorianCalendar(2027, 5, 14, 9, 0),
    beforeSdk: () -> Unit = {}
): FragmentManager {
    val app = carHireApp()
    val userService = MainApplication::class.java.getDeclaredField("userService")
        .apply { isAccessible = true }.get(app) as EJUserService
    userService.cacheCredentials(UserCredentials("pat@example.com", "secret"), ProfilePO())
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    GarnoFenManager(host, userService).startFromPostBookingFlow(CTBookingDetails("NCE", "Nice", pickup, dropOff, 4, "EUR"), null)
    beforeSdk()
    val sdk = Robolectric.buildActivity(GarnofenActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
    val flow = sdk.supportFragmentManager.findFragmentByTag(GarnofenFragment::class.java.simpleName)!!.childFragmentManager
    waitFor { flow.findFragmentByTag("LandingFragment")?.view?.findViewById<View>(R.id.searchTv)?.takeIf { it.isShown } }
    return flow
}

/**
 * Searches from the landing with the booking's place and dates, the server answering [cars], and opens the first car
 * listed; returns its details screen.
 */
fun FragmentManager.openFirstCar(cars: String): View {
    chooseFirstCar(cars)
    return screen<Fragment>("VehicleFragment").requireView()
}

/** Searches from the landing with the booking's place and dates, the server answering [cars], and chooses the first car listed. */
fun FragmentManager.chooseFirstCar(cars: String) {
    carHireApp().answers["/cartrawlerota/json?type=OTA_VehAvailRateRQ"] = MockResponse().setBody(cars)
    screen<Fragment>("LandingFragment").requireView().findViewById<View>(R.id.searchTv)!!.performClick()
    val search = screen<Fragment>("SearchFragment").requireView()
    val place = search.findViewById<TextInputLayout>(R.id.searchPickupLocation)!!.editText!!
    idleUntil { place.text.isNotEmpty() }
    search.findViewById<View>(R.id.search_driver_CTA_search)!!.performClick()
    val list = screen<Fragment>("AvailabilityFragment").requireView().findViewById<RecyclerView>(R.id.carBlockRecyclerView)!!
    waitFor { (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.vehicleTitle) != null } }.performClick()
}

/**
 * The next request to the local server whose path ends with [path], the main looper run while waiting: the SDK sends
 * some of its calls from work that waits on the main thread.
 */
fun LocalServerApplication.sent(path: String): RecordedRequest =
    waitFor { generateSequence { server.takeRequest(10, TimeUnit.MILLISECONDS) }.firstOrNull { it.path.orEmpty().endsWith(path) } }

/** The flow's screen whose tag is [tag] (its class's simple name), once its view is made, the main looper run till then. */
@Suppress("UNCHECKED_CAST")
fun <T : Fragment> FragmentManager.screen(tag: String): T = waitFor { findFragmentByTag(tag)?.takeIf { it.view != null } } as T
