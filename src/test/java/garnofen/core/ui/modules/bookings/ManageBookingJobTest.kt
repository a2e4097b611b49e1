package garnofen.core.ui.modules.bookings

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.SdkInitKeys
import garnofen.core.data.internal.BookingLocators
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.db.Booking
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.utils.extensions.navigate
import garnofen.external.model.CTSdkData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A booking stored on the device opens, from the SDK's flow (as the booking sheet's "booking
 * details" link opens it), on its manage booking page, read back from the SDK's database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ManageBookingJobTest {

    @Test
    fun aStoredBookingShowsOnItsManageBookingPage() {
        val server = (MainApplication.getInstance() as LocalServerApplication).server
        val intent = Intent(MainApplication.getInstance(), GarnofenActivity::class.java)
            .putExtra(SdkInitKeys.CT_SDK_DATA, CTSdkData.Builder("512485").build())
            .putExtra(SdkInitKeys.IMPLEMENTATION_ID, "512485")
            .putExtra(SdkInitKeys.ENVIRONMENT, server.url("/").toString())
            .putExtra(SdkInitKeys.FLOW_TYPE, "STAND_ALONE")
        val sdk = Robolectric.buildActivity(GarnofenActivity::class.java, intent).setup().get()
        val flow = sdk.supportFragmentManager.findFragmentByTag(GarnofenFragment::class.java.simpleName)!!
        runBlocking {
            sdk.appComponent.database().bookingModel().insertBooking(Booking("CT1234", "", null,
                VehicleSpecs(carModel = "Fiat 500", carSeats = "4"), VendorInfo("Alpha", ""),
                UserDetails(userName = "Ada", userSurname = "Lovelace", userEmail = "ada@example.com"),
                InsuranceDetails(), LocationInfo("Nice Airport", 1812276000000, dropOffLocation = "Nice Port", dropOffDateTime = 1812621600000),
                CostingsInfo(totalPrice = 120.0, chargeCurrency = "EUR")))
        }

        flow.childFragmentManager.navigate(ManageBookingFragment.newInstance(BookingLocators("CT1234", "")))
        val page = (1..100).asSequence().mapNotNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            flow.childFragmentManager.findFragmentByTag(ManageBookingFragment::class.java.simpleName)?.view
        }.first { it.findViewById<TextView>(R.id.bookingIdField)!!.text.isNotEmpty() }

        fun text(id: Int) = page.findViewById<TextView>(id)!!.text.toString()
        assertEquals("CT1234", text(R.id.bookingIdField))
        assertEquals(listOf("Nice Airport", "Nice Port", "ada@example.com"),
            listOf(text(R.id.receiptPickuplocation), text(R.id.receiptDropoffLocation), text(R.id.receiptUserEmail)))
        assertEquals("Fiat 500", text(R.id.receiptVehicleTitle))
    }
}
