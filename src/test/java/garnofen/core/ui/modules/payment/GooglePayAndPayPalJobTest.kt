/*
 * Runs the car hire flow under Robolectric against the local server's canned answers, for a
 * partner config that enables both Google Pay and PayPal and a car whose vendor lists a GOOGLE_PAY
 * alternative payment type. The single test goes from the first car through the driver form to the
 * payment screen and picks Google Pay. It then runs the started token activity itself and hands
 * that activity's result back to the hosting activity. It expects the connection error toast and
 * the card option checked again.
 */
package garnofen.core.ui.modules.payment

import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.carHireApp
import garnofen.core.base.openCarHireFromApp
import garnofen.core.base.openFirstCar
import garnofen.core.base.screen
import garnofen.core.data.session.idleUntil
import garnofen.core.data.session.waitFor
import garnofen.core.ui.modules.payment.options.googlepay.GooglePayTokenActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The payment of a car whose supplier takes Google Pay, for a partner that allows Google Pay and PayPal: the payment
 * screen offers both beside the card; Google Pay chosen opens its sheet, which takes no payment, so the screen tells
 * the error and goes back to the card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class GooglePayAndPayPalJobTest {

    /**
     * Its answers map pairs a request path with the MockResponse the local server replies with;
     * here only the config path gets a custom answer.
     */
    private val app = carHireApp()

    @Test
    fun googlePayAndPayPalAreOfferedAndAGooglePaySheetThatTakesNoPaymentGoesBackToTheCard() {
        // The config answer is registered before the flow is opened, so the partner's flags are in
        // place when the flow starts.
        app.answers["/test_native_config/config.json"] = MockResponse().setBody(CONFIG)
        val flow = openCarHireFromApp()
        val car = flow.openFirstCar(CARS)
        // takeIf yields null until the CTA is shown, so waitFor keeps trying; the click goes to
        // the CTA's inner ctaBtn, not to its container.
        waitFor { car.findViewById<View>(R.id.vehicleCTA)?.takeIf { it.isShown } }.findViewById<View>(R.id.ctaBtn)!!.performClick()
        val user = flow.screen<Fragment>("UserFragment").requireView()
        // All four driver fields are filled before the submit button is awaited; the test waits
        // for the button to be enabled rather than clicking it early.
        listOf(R.id.driver_view_first_name_edit_text to "Ada", R.id.driver_view_last_name_edit_text to "Lovelace",
            R.id.driver_view_email_edit_text to "ada@example.com", R.id.driver_view_phone_edit_text to "7700900123")
            .forEach { (id, text) -> user.findViewById<TextView>(id)!!.text = text }
        idleUntil { user.findViewById<View>(R.id.user_submit)!!.isEnabled }
        user.findViewById<View>(R.id.user_submit)!!.performClick()

        val payment = flow.screen<Fragment>("PaymentFragment")
        // Only the Google Pay radio is waited for; the PayPal row is then asserted visible on the
        // same view without a second wait.
        val googlePay = waitFor { payment.view?.findViewById<CompoundButton>(R.id.google_pay_radio_button)?.takeIf { it.isShown } }
        assertTrue(payment.requireView().findViewById<View>(R.id.rdbPayPal)!!.isShown)
        googlePay.performClick()

        // Robolectric records an activity started for result instead of running it, so the test
        // takes that intent from the host's shadow and builds GooglePayTokenActivity from it
        // itself.
        val sdk = payment.requireActivity()
        val started = waitFor { shadowOf(sdk).nextStartedActivityForResult }
        val sheet = Robolectric.buildActivity(GooglePayTokenActivity::class.java, started.intent).setup().get()
        // The sheet is set up and left to finish on its own; its result code and data, read from
        // its shadow, are then delivered to the host with the same intent, as a real return would
        // deliver them.
        idleUntil { sheet.isFinishing }
        shadowOf(sdk).receiveResult(started.intent, shadowOf(sheet).resultCode, shadowOf(sheet).resultIntent)
        idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // The expected error text comes from the SDK's language table through the parent
        // GarnofenFragment's component, so the assertion does not depend on a fixed string.
        val languages = (payment.requireParentFragment() as GarnofenFragment).appComponent.languages()
        assertEquals(languages[R.string.simple_connection_error], ShadowToast.getTextOfLatestToast())
        // After the sheet returns without a payment, the card radio must be the checked option
        // again.
        assertTrue(payment.requireView().findViewById<CompoundButton>(R.id.credit_card_radio_button)!!.isChecked)
    }

    private companion object {
        /**
         * One partner with enableGooglePay and enablePayPal both true; the remaining partner
         * fields are left empty or minimal.
         */
        const val CONFIG = """{"partners":[{"name":"Airline","domain":"air","clientIds":["512485"],"ratingType":"",
            "supplierBenefitCodes":[],"enableGooglePay":true,"enablePayPal":true}]}"""

        /**
         * One vendor with one car. Its payment types list a card (VI) and an ALTERNATIVE
         * GOOGLE_PAY entry carrying a merchant id, a currency and a descriptor. The car's only fee
         * is payNow for the full 100.00.
         */
        const val CARS = """{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@Code":"11","@CompanyShortName":"Alpha"},"Info":{
            "LocationDetails":[{"@AtAirport":"1","@Code":"2345"}],"TPA_Extensions":{"OTA_PaymentTypes":[{"@Type":"CARD","@Code":"VI"},
            {"@Type":"ALTERNATIVE","@Code":"GOOGLE_PAY","@MerchantID":"m-1","@CurrencyCode":"EUR","@Descriptor":"Alpha"}]}},
            "VehAvails":[{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual",
            "PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},"VehClass":{"@Size":"3"}},
            "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"a1"},
            "Fees":[{"@Amount":"100.00","@CurrencyCode":"EUR","@Purpose":"payNow"}]}}]}]}}"""
    }
}
