package garnofen.core.ui.modules.bookings

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.openCarHireFromApp
import garnofen.core.data.internal.CostingsInfo
import garnofen.core.data.internal.InsuranceDetails
import garnofen.core.data.internal.LocationInfo
import garnofen.core.data.internal.UserDetails
import garnofen.core.data.internal.VehicleSpecs
import garnofen.core.data.internal.VendorInfo
import garnofen.core.data.session.waitFor
import garnofen.core.db.Booking
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.ui.modules.bookings.bookingDialog.BookingBottomSheetDialogFragment
import garnofen.core.ui.modules.bookings.manageBooking.ManageBookingFragment
import garnofen.core.ui.modules.landing.LandingFragment
import garnofen.core.ui.modules.landing.view.adapter.BookingAdapter
import garnofen.core.ui.views.booking.CTBookingView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A booking stored on the device is listed on the SDK's landing (two until the list is expanded); its
 * card opens the booking sheet, whose "booking details" link opens the manage booking page with the
 * booking read back from the SDK's database, and its payment summary.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ManageBookingJobTest {

    private fun View.allViews(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { group.getChildAt(it).allViews() } } ?: emptySequence())

    private fun FragmentManager.shownView(tag: String) = findFragmentByTag(tag)?.view

    private fun booking(id: String, pickup: String) = Booking(id, "R1", null,
        VehicleSpecs(carModel = "Fiat 500", carSeats = "4"), VendorInfo("Alpha", ""),
        UserDetails(userName = "Ada", userSurname = "Lovelace", userEmail = "ada@example.com"),
        InsuranceDetails(), LocationInfo(pickup, 1812276000000, dropOffLocation = "Nice Port", dropOffDateTime = 1812621600000),
        CostingsInfo(totalPrice = 120.0, chargeCurrency = "EUR"))

    /** The SDK opened on its landing with [bookings] stored; its flow's fragments and the landing's list. */
    private fun openLandingWith(vararg bookings: Booking): Pair<FragmentManager, RecyclerView> {
        val database = GarnoFenDatabase.build(MainApplication.getInstance())
        fun store() = runBlocking { bookings.forEach { database.bookingModel().insertBooking(it) } }
        store()
        // The app clears the SDK's storage as it starts the SDK: the bookings are stored again once it has.
        val flow = openCarHireFromApp { waitFor { runBlocking { database.bookingModel().bookings().first() }.takeIf { it.isEmpty() } }; store() }
        database.close()
        val landing = flow.findFragmentByTag(LandingFragment::class.java.simpleName)!!
        return flow to waitFor { landing.view?.findViewById<RecyclerView>(R.id.landingConcatRecycler)?.takeIf { it.isShown && it.adapter!!.itemCount > 2 } }
    }

    @Test
    fun theLandingListsTwoBookingsUntilItsListIsExpanded() {
        val (_, list) = openLandingWith(booking("CT1", "Nice Airport"), booking("CT2", "Cannes"), booking("CT3", "Monaco"))
        val bookingRows = (list.adapter as ConcatAdapter).adapters.filterIsInstance<BookingAdapter>().single()
        assertEquals(4, bookingRows.itemCount) // its header, two bookings, the expand footer

        list.scrollToPosition(4)
        waitFor { list.findViewById<View>(R.id.btnCollapseExpand)?.takeIf { it.isShown } }.performClick()
        waitFor { bookingRows.itemCount.takeIf { it == 5 } }
    }

    @Test
    fun aStoredBookingOpensFromTheLandingOnItsManageBookingPage() {
        val (flow, list) = openLandingWith(booking("CT1234", "Nice Airport"))
        val landing = flow.findFragmentByTag(LandingFragment::class.java.simpleName)!!

        // The bookings follow the landing's header: scrolled to, as the customer does.
        list.scrollToPosition(2)
        val card = waitFor { landing.view?.allViews()?.filterIsInstance<CTBookingView>()?.firstOrNull()?.takeIf { it.isShown } }
        assertEquals("Nice Airport", card.findViewById<TextView>(R.id.txtPickUpLocation)!!.text.toString())
        card.getChildAt(0).performClick()
        waitFor { landing.childFragmentManager.shownView(BookingBottomSheetDialogFragment::class.java.simpleName) }
            .findViewById<View>(R.id.linkBookingDetails)!!.performClick()
        val page = waitFor {
            flow.shownView(ManageBookingFragment::class.java.simpleName)?.takeIf { it.findViewById<TextView>(R.id.bookingIdField)!!.text.isNotEmpty() }
        }

        fun text(id: Int) = page.findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("CT1234", "Nice Airport", "Nice Port", "ada@example.com", "Fiat 500"), listOf(text(R.id.bookingIdField),
            text(R.id.receiptPickuplocation), text(R.id.receiptDropoffLocation), text(R.id.receiptUserEmail), text(R.id.receiptVehicleTitle)))
        // Its payment summary totals what the booking cost.
        assertEquals("€120.00", waitFor { page.findViewById<TextView>(R.id.totalPriceText)?.text?.toString()?.takeIf { it.isNotEmpty() } })
    }
}
