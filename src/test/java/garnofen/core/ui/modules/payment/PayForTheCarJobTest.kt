package garnofen.core.ui.modules.payment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.openCarHireFromApp
import garnofen.core.base.screen
import garnofen.core.db.BookingWithChargesAndOffers
import garnofen.core.data.session.SessionData
import garnofen.core.data.session.TestSession
import garnofen.core.data.session.idleUntil
import garnofen.core.di.AppComponent
import garnofen.core.ui.modules.user.UserFragment
import garnofen.core.utils.extensions.navigate
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Booking a car: with the car chosen, the driver's details go on to the payment screen, whose card
 * form sends the booking request with the card to the payment host (a local server); the booking it
 * confirms is stored on the device, as the confirmation shows it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class PayForTheCarJobTest {

    private val app by lazy { MainApplication.getInstance() as LocalServerApplication }

    /** The SDK flow's screens (GarnofenFragment's child fragments). */
    private lateinit var flow: FragmentManager

    private fun View.type(id: Int, text: String) = findViewById<TextInputLayout>(id)!!.editText!!.setText(text)

    /**
     * Opens the SDK from the app's booking (on the local server) with [fees] on the chosen car and the driver in the
     * session, and goes on from the driver's details; returns the payment screen (and the SDK's graph).
     */
    private fun openPayment(fees: String, more: SessionData.() -> Unit = {}): Pair<View, AppComponent> {
        flow = openCarHireFromApp()
        val host = flow.screen<Fragment>("LandingFragment").requireParentFragment() as GarnofenFragment
        val component = host.appComponent
        val session = component.sessionData()
        session.transport().rentalItem(TestSession().car(fees))
        session.passenger().apply { name = "Ada"; surname = "Lovelace"; email = "ada@example.com"; phone = "7700900123" }
        session.more()

        flow.navigate(UserFragment.newInstance(false))
        idleUntil { flow.findFragmentByTag(UserFragment::class.java.simpleName)?.view != null }
        flow.findFragmentByTag(UserFragment::class.java.simpleName)!!.requireView().findViewById<View>(R.id.user_submit)!!.performClick()
        idleUntil { flow.findFragmentByTag(PaymentFragment::class.java.simpleName)?.view?.findViewById<View>(R.id.inputCvvTextInputLayout) != null }
        return flow.findFragmentByTag(PaymentFragment::class.java.simpleName)!!.requireView() to component
    }

    private fun View.payByCard(cvv: String = "123") {
        type(R.id.inputCardholderNameTextInputLayout, "Ada Lovelace")
        type(R.id.inputCardNumberTextInputLayout, "4111 1111 1111 1111")
        type(R.id.inputExpiryDateTextInputLayout, "12/49")
        type(R.id.inputCvvTextInputLayout, cvv)
        findViewById<View>(R.id.user_submit)!!.performClick()
    }

    private fun AppComponent.stored(): BookingWithChargesAndOffers? = runBlocking { database().bookingModel().bookingPerId("GB123456", "R-987") }

    @Test
    fun theCardPaymentBooksTheCarAndStoresTheConfirmedBooking() {
        app.answers["/"] = MockResponse().setBody(BOOKED)
        val (payment, component) = openPayment(PAY_NOW)
        val cta = payment.findViewById<TextView>(R.id.user_submit)!!.text.toString()
        assertTrue(cta, cta.contains("120.00"))
        payment.payByCard()

        val sent = app.awaitRequest("/").body.readUtf8()
        assertTrue(sent, sent.contains("\"CARD_NUMBER\":\"4111111111111111\"") && sent.contains("a1") && sent.contains("Lovelace"))
        idleUntil { component.stored() != null }
        assertEquals("Car", component.stored()!!.booking.vehicleSpecs?.carModel)
        idleUntil { flow.findFragmentByTag("BookingConfirmationFragment")?.view != null }
        assertNull(flow.findFragmentByTag(PaymentFragment::class.java.simpleName))
    }

    /**
     * A booking the payment host refuses shows its error (outside production), one it answers without
     * the reservation's id is not taken as confirmed, and a failed call shows the connection error:
     * nothing is stored.
     */
    @Test
    fun aRefusedOrUnconfirmedBookingShowsAnErrorAndStoresNothing() {
        app.answers["/"] = MockResponse().setBody("""{"Errors":{"Error":{"@Type":"1","#text":"Card+declined"}}}""")
        val (payment, component) = openPayment(PAY_NOW)
        payment.payByCard()
        app.awaitRequest("/")
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Card declined", ShadowToast.getTextOfLatestToast())

        app.answers["/"] = MockResponse().setBody("""{"@Success":{},"VehResRSCore":[{"VehReservation":{"VehSegmentCore":{
            "ConfID":[{"@ID":"GB123456","@ID_Context":"RESID"}]}}}]}""")
        payment.findViewById<View>(R.id.user_submit)!!.performClick()
        app.awaitRequest("/")
        idleUntil { ShadowToast.shownToastCount() == 2 }
        assertEquals("Could not get booking details", ShadowToast.getTextOfLatestToast())

        app.answers["/"] = MockResponse().setResponseCode(500)
        payment.findViewById<View>(R.id.user_submit)!!.performClick()
        app.awaitRequest("/")
        idleUntil { ShadowToast.shownToastCount() == 3 }
        assertEquals(component.languages()[R.string.simple_connection_error], ShadowToast.getTextOfLatestToast())
        assertNull(runBlocking { component.database().bookingModel().bookingPerId("GB123456", "") })
    }

    /** A security code too short beside a valid expiry date: paying shows the code's error. */
    @Test
    fun aShortSecurityCodeShowsItsError() {
        val (payment, _) = openPayment(PAY_NOW)
        payment.payByCard(cvv = "12")
        assertNotNull(payment.findViewById<TextInputLayout>(R.id.inputCvvTextInputLayout)!!.error)
    }

    /** Pay later chosen on the payment screen: the card pays the deposit, and the request asks for the PREPAID_DEPOSIT rate. */
    @Test
    fun payLaterSendsTheDepositRate() {
        app.answers["/"] = MockResponse().setBody(BOOKED)
        val (payment, _) = openPayment(PAY_NOW) { rentalCore().updatePayLaterFeatureStatus(true) }
        payment.findViewById<View>(R.id.rdbPayLater)!!.performClick()
        payment.payByCard()
        assertTrue(app.awaitRequest("/").body.readUtf8().contains("PREPAID_DEPOSIT"))
        idleUntil { flow.findFragmentByTag("BookingConfirmationFragment")?.view != null }
    }

    /** Nothing to pay now (no pay-now fee): no card is asked, and the booking goes to the booking service, paid at the desk. */
    @Test
    fun nothingToPayNowBooksWithoutACard() {
        app.answers["type=OTA_VehResRQ"] = MockResponse().setBody(BOOKED)
        val (payment, component) = openPayment("")
        assertFalse(payment.findViewById<View>(R.id.inputCvvTextInputLayout)!!.isShown)
        payment.findViewById<View>(R.id.user_submit)!!.performClick()

        assertTrue(app.awaitRequest("type=OTA_VehResRQ").body.readUtf8().contains("a1"))
        idleUntil { component.stored() != null }
        assertEquals("Car", component.stored()!!.booking.vehicleSpecs?.carModel)
        idleUntil { flow.findFragmentByTag("BookingConfirmationFragment")?.view != null }
    }

    /** A car paid at the desk with its cover bought now: the payment screen opens and its button asks for the cover's price. */
    @Test
    fun aCarPaidAtTheDeskWithItsCoverBoughtNowAsksForTheCover() {
        val (payment, _) = openPayment("") { insurance().apply { amount = 25.0; insuranceObservable.value = true } }
        val cta = payment.findViewById<TextView>(R.id.user_submit)!!.text.toString()
        assertTrue(cta, cta.contains("25.00"))
    }

    private companion object {
        const val PAY_NOW = """{"@Amount":"120.00","@CurrencyCode":"EUR","@Purpose":"payNow"}"""
        /** The booking answer: confirmed, its booking id and reservation id, the driver, the rental's dates and place. */
        const val BOOKED = """{"@Success":{},"VehResRSCore":[{"VehReservation":{
            "Customer":{"Primary":{"PersonName":{"GivenName":"Ada","Surname":"Lovelace"}}},
            "VehSegmentCore":{"ConfID":[{"@ID":"GB123456","@ID_Context":"RESID"}],
              "VehRentalCore":{"@PickUpDateTime":"2027-06-10T10:30:00","@ReturnDateTime":"2027-06-14T09:00:00"},
              "TPA_Extensions":{"Reservation":{"@RESUID":"R-987"}}},
            "VehSegmentInfo":{"LocationDetails":[{"@AtAirport":"1","@Code":"11","@Name":"Nice Airport","Address":{"CountryName":{"@Code":"FR"}}}]}}}]}"""
    }
}
