package garnofen.core.ui.modules.bookingConfirmation

import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import garnofen.core.R
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Location
import garnofen.core.data.session.TestSession
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.ui.modules.bookingConfirmation.model.ConfirmationInfoData
import garnofen.core.ui.modules.bookingConfirmation.repository.BookingsRepository
import garnofen.core.ui.modules.bookingConfirmation.usecase.BookingConfirmationUseCase
import garnofen.core.ui.modules.bookingConfirmation.view.BookingConfirmationView
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver
import garnofen.core.ui.modules.payment.model.PaymentTotal
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * After payment the confirmation stores the booking of the session under its confirmed id and the
 * reply's reservation id (the locators the landing's list and the manage booking page find it by), and
 * shows it (its use case and view, joined as BookingConfirmationFragment's init and initView join
 * them; the fragment's own component waits on a router the app graph does not build).
 */
@RunWith(RobolectricTestRunner::class)
class BookingConfirmationJobTest {

    @Test
    fun theBookingJustPaidIsStoredAndShown() = runBlocking {
        val session = TestSession(CTPassenger().apply { name = "Ada"; surname = "Lovelace"; email = "ada@example.com" })
        session.sessionData.transport().rentalItem(session.car())
        session.core.setPickupLocation(Location(name = "Malaga Airport", countryCode = "ES"), false)
        val database = GarnoFenDatabase.build(session.context)
        val useCase = BookingConfirmationUseCase(ConfirmationInfoData("CONF1", """{"VehResRSCore":[{"VehReservation":{"VehSegmentCore":{"ConfID":[{"@ID":"CONF1"}],
            "TPA_Extensions":{"Reservation":{"@ID":"CONF1","@RESUID":"R1"}}}}}]}""", PaymentTotal(100.0, "EUR")),
            BookingsRepository(database.bookingModel()), session.sessionData, ClassTypeCategoryResolver(session.ctSettings, session.sessionData))

        useCase.saveBooking(0)
        val view = BookingConfirmationView(ContextThemeWrapper(session.context, R.style.CTDayNightTheme))
        view.showBookingId(useCase.receiptInfo())
        view.showCarDetailsSession(useCase.sessionData(), useCase.receiptInfo())

        assertEquals("Car", database.bookingModel().bookingPerId("CONF1", "R1")!!.booking.vehicleSpecs!!.carModel)
        fun text(id: Int) = view.findViewById<TextView>(id)!!.text.toString()
        assertEquals(listOf("CONF1", "CONF1", "Malaga Airport", "ada@example.com"),
            listOf(text(R.id.receiptBookingId), text(R.id.bookingIdField), text(R.id.receiptPickuplocation), text(R.id.receiptUserEmail)))
    }
}
