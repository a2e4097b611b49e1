package garnofen.core.base

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.ui.booking.carhire.GarnoFenManager
import com.ixrerex.droid.easyjet.ui.booking.carhire.REQUEST_CODE_CAR_TRAWLER
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import garnofen.core.R
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.search.SearchFragment
import garnofen.external.model.CTSdkData
import android.preference.PreferenceManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.DateFormat
import java.util.GregorianCalendar
import java.util.concurrent.TimeUnit

/**
 * The app opens the car hire SDK from a booking (GarnoFenManager, as the itinerary does): the SDK's
 * activity shows its landing screen, whose search field opens the search form with the booking's
 * dates. The app's and the SDK's environment settings point their hosts at a local server, which
 * answers every request with 404.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = OpenCarHireFromAppTest.LocalServerApplication::class)
class OpenCarHireFromAppTest {

    /** The app, its environment setting naming the local server before it starts (its CMS reads). */
    class LocalServerApplication : MainApplication() {
        override fun onCreate() {
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("ENVIRONMENT", server.url("/").toString()).commit()
            super.onCreate()
        }
    }

    companion object {
        val server = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(404)
            }
        }
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
    }

    @Test
    fun theAppOpensTheLandingWhoseSearchFormHoldsTheBookingDates() {
        val app = MainApplication.getInstance()
        val userService = MainApplication::class.java.getDeclaredField("userService")
            .apply { isAccessible = true }.get(app) as EJUserService
        userService.cacheCredentials(UserCredentials("pat@example.com", "secret"), ProfilePO())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pickup = GregorianCalendar(2027, 5, 10, 10, 30)
        val dropOff = GregorianCalendar(2027, 5, 14, 9, 0)

        GarnoFenManager(host, userService)
            .startFromPostBookingFlow(CTBookingDetails("NCE", "Nice", pickup, dropOff, 4, "EUR"), null)

        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(REQUEST_CODE_CAR_TRAWLER, started.requestCode)
        val intent = started.intent
        assertEquals(GarnofenActivity::class.java.name, intent.component?.className)
        assertEquals("STAND_ALONE", intent.getStringExtra(SdkInitKeys.FLOW_TYPE))
        assertEquals("512485", intent.getStringExtra(SdkInitKeys.IMPLEMENTATION_ID))
        assertEquals("STAGING", intent.getStringExtra(SdkInitKeys.ENVIRONMENT))
        val sdkData = intent.getParcelableExtra<CTSdkData>(SdkInitKeys.CT_SDK_DATA)!!
        assertEquals("NCE", sdkData.pickupLocationIATA)
        assertEquals(R.style.GarnoFenStyle, sdkData.themeResId)
        intent.putExtra(SdkInitKeys.ENVIRONMENT, server.url("/").toString())

        val sdk = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        val flow = sdk.supportFragmentManager.findFragmentByTag(GarnofenFragment::class.java.simpleName)!!.childFragmentManager
        val landing = flow.findFragmentByTag(LandingFragment::class.java.simpleName) as Fragment
        // The SDK's first call, the caller's country, fails, so its configs stop before the CDN.
        assertTrue(generateSequence { server.takeRequest(10, TimeUnit.SECONDS) }
            .any { it.path == "/cartrawlerota/json?type=CT_IpToCountryRQ" })
        idleUntil { landing.requireView().findViewById<TextView?>(R.id.searchTv)?.isShown == true }

        landing.requireView().findViewById<TextView>(R.id.searchTv)!!.performClick()
        idleUntil { flow.findFragmentByTag(SearchFragment::class.java.simpleName)?.view != null }

        val search = flow.findFragmentByTag(SearchFragment::class.java.simpleName)!!.requireView()
        val format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT)
        assertEquals("${format.format(pickup.time)} - ${format.format(dropOff.time)}",
            search.findViewById<TextView>(R.id.search_view_dates_edit_text)!!.text.toString())
        assertTrue(search.findViewById<TextView>(R.id.search_driver_CTA_search)!!.isShown)
    }
}
