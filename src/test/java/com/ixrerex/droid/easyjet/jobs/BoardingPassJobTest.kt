package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.BoardingPassCache
import com.ixrerex.droid.easyjet.data.model.Date
import com.ixrerex.droid.easyjet.data.model.DateTime
import com.ixrerex.droid.easyjet.data.model.ProfilePO
import com.ixrerex.droid.easyjet.data.model.Time
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.data.remote.checkin.CheckInApi
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.domain.model.flight.FlightStatus
import com.ixrerex.droid.easyjet.domain.model.flight.Route
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.GooglePayBoardingpassResponse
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
import java.io.ByteArrayOutputStream
import java.util.GregorianCalendar
import java.util.Locale

/**
 * A signed-in traveller's boarding pass, kept in the app's cache, opens from the home screen's passes tab: the list
 * shows the flight's card (its departure date, its arrival day and time) and no Go to trips button of the empty
 * state; the card's button starts the boarding pass screen; its page shows the pass, and the video banner, whose
 * CMS content has not arrived (the local server gives 404), stays hidden, as does the add to Google Wallet button
 * (no Google Pay configuration came for the pass).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class BoardingPassJobTest {

    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun cachedPassOpensFromThePassesTab() {
        val screen = openCachedPassFromThePassesTab(androidJwt = "", androidJwtUrlPrefix = "") { card ->
            assertEquals("Thu 10 Jun 2027", card.requireViewById<TextView>(R.id.bpItemDepartDateHeader).text.toString())
            assertEquals("10 June - 13:45", card.requireViewById<TextView>(R.id.bpItemArrivalDate).text.toString())
        }

        assertEquals("8001", screen.requireViewById<TextView>(R.id.flight_number).text.toString())
        assertEquals("12A", screen.requireViewById<TextView>(R.id.seat_number).text.toString())
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.bannerLayout).visibility)
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.addToGoogleWalletButton).visibility)
    }

    /**
     * Google Pay applies where the CMS turns it on for the device's country, the wallet app is installed and the pass
     * carries its wallet token: the button shows, and takes the traveller to the pass's link in the wallet.
     */
    @Test
    fun aPassWhereGooglePayAppliesGoesToTheWallet() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val country = Locale.getDefault().country
        app.answers["client.google.pay.boardingpass.android"] = MockResponse().setBody(listOf("en", "fr", "it", "de", "es", "pt", "nl")
            .joinToString(",", "{", "}") { "\"$it\":{\"enabled\":true,\"market\":[\"$country\"]}" })
        Cms.getInstance().requestUpdate(GooglePayBoardingpassResponse::class.java)
        var waits = 0
        while (runCatching { Cms.getInstance().get(GooglePayBoardingpassResponse::class.java).getLinkByLocale("en").enabled }.getOrNull() != true &&
            waits++ < 200) {
            looper.idle()
            Thread.sleep(50)
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = BoardingPassFragment.GOOGLE_PAY_APP_PACKAGE })
        val link = Uri.parse("https://wallet.example.com/save/jwt-1")
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, link), ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = BoardingPassFragment.GOOGLE_PAY_APP_PACKAGE; name = "SavePass"; exported = true }
        })

        val screen = openCachedPassFromThePassesTab(androidJwt = "jwt-1", androidJwtUrlPrefix = "https://wallet.example.com/save/")
        val wallet = screen.requireViewById<View>(R.id.addToGoogleWalletButton)
        assertEquals(View.VISIBLE, wallet.visibility)
        wallet.performClick()
        assertEquals(link, shadowOf(app).nextStartedActivity.data)
    }

    /** The pass's refresh button, on a flight with no estimated or actual times yet, asks the check-in service for the pass again. */
    @Test
    fun refreshingAPassBeforeTheFlightAsksForItAgain() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val screen = openCachedPassFromThePassesTab(androidJwt = "", androidJwtUrlPrefix = "", flightDetails = {
            route = Route().apply {
                originAirportName = "London Gatwick"; originAirportIata = "LGW"; originCityName = "London"
                destinationAirportName = "Nice"; destinationAirportIata = "NCE"; destinationCityName = "Nice"
            }
            arrivalTerminal = ""; departureTerminal = ""; arrivalTerminalCode = ""; departureTerminalCode = ""
            flightStatus = FlightStatus().apply {
                status = "On time"; statusCode = 1
                scheduledDepartureTime = GregorianCalendar(2027, 5, 10, 10, 30).time; scheduledArrivalTime = GregorianCalendar(2027, 5, 10, 13, 45).time
            }
        })

        screen.requireViewById<View>(R.id.refresh_pass_button).performClick()
        assertTrue(app.posted(CheckInApi.REFRESH_BOARDING_PASS_WITH_CONTACT_DETAILS).contains("ABC1234"))
    }

    /**
     * Caches the signed-in traveller's pass, opens the home screen's passes tab, hands the pass's card to [card] and
     * opens the boarding pass screen from its button.
     */
    private fun openCachedPassFromThePassesTab(androidJwt: String, androidJwtUrlPrefix: String, flightDetails: Flight.() -> Unit = {}, card: (View) -> Unit = {}): Activity {
        val app = RuntimeEnvironment.getApplication()
        val barcode = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        BoardingPassCache(app).put(BoardingPass().apply {
            pnr = "ABC1234"; flightNumber = "8001"; key = "k1"; username = "pat@example.com"
            departureIata = "LGW"; arrivalIata = "NCE"; departureDate = "20270610"; departureTime = "10:30:00"
            arrivalTime = "13:45:00"; passengerFirstName = "Pat"; passengerLastName = "Lee"; seatNumber = "12A"
            boardingQueue = ""; this.androidJwt = androidJwt; this.androidJwtUrlPrefix = androidJwtUrlPrefix; pricePaidForVoucherInFlight = ""
            this.barcode = barcode
            flight = Flight().apply {
                number = "8001"; route = Route()
                departureDate = GregorianCalendar(2027, 5, 10, 10, 30).time; arrivalDate = GregorianCalendar(2027, 5, 10, 13, 45).time
                originalDepartureDateTime = DateTime(Date(20270610), Time(103000)); originalArrivalDateTime = DateTime(Date(20270610), Time(134500))
                flightDetails()
            }
            passenger = Passenger().apply {
                title = "mr"; passengerType = "ADULT"; firstName = "Pat"; lastName = "Lee"; originalIdentification = "1"
                passengerDetails = PassengerDetails().apply { gender = "MALE" }
            }
        })

        val userService = MainApplication::class.java.getDeclaredField("userService")
            .apply { isAccessible = true }.get(app) as EJUserService
        userService.cacheCredentials(UserCredentials("pat@example.com", "secret"), ProfilePO())
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        looper.idle()
        home.requireViewById<BottomNavigationView>(R.id.bottom_navigation_bar_home).selectedItemId = R.id.bottom_nav_passes
        looper.idle()
        val list = home.requireViewById<RecyclerView>(R.id.boardingPassRecyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        // The empty state, its Go to trips button with it, is hidden while a pass is stored.
        assertEquals(false, home.requireViewById<View>(R.id.goToTripsBtn).isShown)
        card(list.getChildAt(0))
        list.getChildAt(0).requireViewById<View>(R.id.bpItemViewBoardingPassesButton).performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(BoardingPassActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(BoardingPassActivity::class.java, intent).setup().get()
        looper.idle()
        return screen
    }
}
