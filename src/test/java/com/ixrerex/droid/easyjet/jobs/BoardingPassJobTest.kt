package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.cache.BoardingPassCache
import com.ixrerex.droid.easyjet.data.model.user.BoardingPass
import com.ixrerex.droid.easyjet.domain.model.flight.Flight
import com.ixrerex.droid.easyjet.domain.model.flight.Route
import com.ixrerex.droid.easyjet.domain.model.passenger.Passenger
import com.ixrerex.droid.easyjet.domain.model.passenger.PassengerDetails
import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.ByteArrayOutputStream

/**
 * A boarding pass kept in the app's cache opens on the boarding pass screen, started as the boarding pass
 * list's card starts it (pnr and flight number): its page shows the pass, and the video banner, whose CMS
 * content has not arrived (the local server gives 404), stays hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class BoardingPassJobTest {

    @Test
    fun cachedPassOpensOnTheBoardingPassScreen() {
        val app = RuntimeEnvironment.getApplication()
        val barcode = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        BoardingPassCache(app).put(BoardingPass().apply {
            pnr = "ABC1234"; flightNumber = "8001"; key = "k1"; username = "pat@example.com"
            departureIata = "LGW"; arrivalIata = "NCE"; departureDate = "20270610"; departureTime = "10:30:00"
            arrivalTime = "13:45:00"; passengerFirstName = "Pat"; passengerLastName = "Lee"; seatNumber = "12A"
            boardingQueue = ""; androidJwt = ""; androidJwtUrlPrefix = ""; pricePaidForVoucherInFlight = ""
            this.barcode = barcode
            flight = Flight().apply { number = "8001"; route = Route() }
            passenger = Passenger().apply { title = "mr"; passengerDetails = PassengerDetails() }
        })

        val intent = Intent(app, BoardingPassActivity::class.java).putExtra("flightNumber", "8001").putExtra("pnr", "ABC1234")
        val screen = Robolectric.buildActivity(BoardingPassActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("8001", screen.requireViewById<TextView>(R.id.flight_number).text.toString())
        assertEquals("12A", screen.requireViewById<TextView>(R.id.seat_number).text.toString())
        assertEquals(View.GONE, screen.requireViewById<View>(R.id.bannerLayout).visibility)
    }
}
