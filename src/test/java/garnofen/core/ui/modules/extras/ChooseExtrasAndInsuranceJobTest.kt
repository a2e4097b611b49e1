/*
 * Drives the car hire flow end to end against canned server answers, along two paths. In one, a
 * car with a priced extra and a quoted cover goes through to the payment summary. In the other, a
 * zero excess car's upsell dialog opens the insurance options ahead of the car's details. Each
 * test registers the answers it needs on the shared app and then opens the flow. It finds each
 * screen's fragment by tag, clicks its views, and waits on the main looper wherever a screen or a
 * price changes, reading prices back as text.
 */
package garnofen.core.ui.modules.extras

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.GarnofenFragment
import garnofen.core.base.carHireApp
import garnofen.core.base.chooseFirstCar
import garnofen.core.base.openCarHireFromApp
import garnofen.core.base.openFirstCar
import garnofen.core.base.screen
import garnofen.core.base.sent
import garnofen.core.data.session.idleUntil
import garnofen.core.data.session.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import okhttp3.mockwebserver.MockResponse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A car's extras and insurance, from its details as the app's car hire lists it: an extra added from the extras list
 * is priced in the basket; the insurance step offers the cover that the server quotes for the car, explained on its
 * own page; with the driver's details, the payment's summary prices the car, the extra and the cover.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ChooseExtrasAndInsuranceJobTest {

    /**
     * Holds the canned answers, keyed by request path and query, and the requests the flow sent;
     * both tests register their answers here before opening the flow.
     */
    private val app = carHireApp()

    /**
     * Collects the text of every TextView under this view, hidden or not, by walking each
     * ViewGroup's children depth first; any other kind of view adds nothing.
     */
    private fun View.allTexts(): List<String> = if (this is TextView) listOf(text.toString()) else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allTexts() } } ?: emptyList()

    /**
     * The car's running price as the details toolbar shows it; the call fails at once if the
     * summary view is absent.
     */
    private fun View.total() = findViewById<TextView>(R.id.details_toolbar_summary)!!.text.toString()

    @Test
    fun anAddedExtraAndTheQuotedCoverArePricedBeforeThePayment() {
        // The quote that the insurance step will receive: a single premium plan at 40.00.
        app.answers["/cartrawlerota/json?type=OTA_InsuranceQuoteRQ"] = MockResponse().setBody(QUOTE)
        val flow = openCarHireFromApp()
        val car = flow.openFirstCar(CARS)
        // 100.00 is the offer's RateTotalAmount; the child seat's 15.00 is not in it, because its
        // charge is flagged as neither in the rate nor in the estimated total.
        idleUntil { car.total() == "€100.00" }
        assertEquals("€100.00", car.total())

        // The lambda returns null until the link is laid out and shown, so waitFor keeps idling
        // until it can return the view to click.
        waitFor { car.findViewById<View>(R.id.extras_view_all)?.takeIf { it.isShown } }.performClick()
        val extras = flow.screen<Fragment>("ExtrasListFragment").requireView()
        val rows = extras.findViewById<RecyclerView>(R.id.extrasListRv)!!
        // Only the rows the RecyclerView has laid out are its children, so the seat is looked for
        // among them by its exact heading text and waited for until it appears.
        val seat = waitFor { (0 until rows.childCount).map(rows::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.extra_heading)?.text?.toString() == "Child seat" } }
        seat.findViewById<View>(R.id.addBtn)!!.performClick()
        // The confirm control wraps its own CTA button, and that inner button is the view that
        // gets clicked.
        extras.findViewById<View>(R.id.confirmBtn)!!.findViewById<View>(R.id.ctaBtn)!!.performClick()
        // Waits for both the extras list to leave the stack and the price to reach 100.00 + 15.00
        // = 115.00, so the next click lands on the car's details again.
        idleUntil { flow.findFragmentByTag("ExtrasListFragment") == null && car.total() == "€115.00" }
        assertEquals("€115.00", car.total())

        // The insurance step: the premium cover that the server quotes, explained on its own page, then added.
        car.findViewById<View>(R.id.vehicleCTA)!!.findViewById<View>(R.id.ctaBtn)!!.performClick()
        val insurance = flow.screen<Fragment>("InsuranceOptionsFragment")
        // The quote request must carry the car's price; the check is a substring match, so a body
        // holding 100.00 also passes.
        val quote = app.sent("type=OTA_InsuranceQuoteRQ").body.readUtf8()
        assertTrue(quote, quote.contains("100.0"))
        // The option must be both shown and holding its add button before it is used.
        val premium = waitFor { insurance.view?.findViewById<View>(R.id.insurancePremiumOption)?.takeIf { it.isShown && it.findViewById<View>(R.id.addButton) != null } }
        premium.findViewById<View>(R.id.moreInfoLink)!!.performClick()
        // The explanation page is found as the top fragment whose tag ends in ExplainedFragment
        // and whose view exists; an untagged top fragment would throw on the tag.
        val explained = waitFor { flow.fragments.lastOrNull()?.takeIf { it.tag!!.endsWith("ExplainedFragment") && it.view != null } }
        explained.requireActivity().onBackPressedDispatcher.onBackPressed()
        // Back pops the page, and the add button is clicked only once the insurance fragment
        // itself, compared by identity, is the top one again.
        idleUntil { flow.fragments.last() === insurance }
        premium.findViewById<View>(R.id.addButton)!!.performClick()

        val user = flow.screen<Fragment>("UserFragment").requireView()
        // Each driver field is set directly on its view; the submit button is then awaited until
        // the form counts as filled.
        listOf(R.id.driver_view_first_name_edit_text to "Ada", R.id.driver_view_last_name_edit_text to "Lovelace",
            R.id.driver_view_email_edit_text to "ada@example.com", R.id.driver_view_phone_edit_text to "7700900123")
            .forEach { (id, text) -> user.findViewById<TextView>(id)!!.text = text }
        idleUntil { user.findViewById<View>(R.id.user_submit)!!.isEnabled }
        user.findViewById<View>(R.id.user_submit)!!.performClick()
        // The payment's summary prices the car with its extra, the cover apart, and their total.
        val payment = flow.screen<Fragment>("PaymentFragment").requireView()
        // 155.00 is the car with its seat, 115.00, plus the cover's 40.00; waiting on it means the
        // summary is bound before it is read once for all the checks.
        idleUntil { payment.allTexts().contains("€155.00") }
        val summary = payment.allTexts()
        // Each expected string need only be contained in some text, and the failure message lists
        // every text the screen held.
        listOf("Child seat x 1", "€115.00", "€40.00", "€155.00").forEach { assertTrue(summary.toString(), summary.any { text -> text.contains(it) }) }
    }

    /**
     * A car with a zero excess offer, for a partner whose configuration enables the upsell: choosing it first asks
     * whether to see the cover; "show me" opens the insurance options before the car's details, the cover added there
     * prices the car at its zero excess offer, and the car's details go straight on to the driver's.
     */
    @Test
    fun aZeroExcessCarAsksForTheCoverFirstAndShowMeOpensItBeforeTheCar() {
        // Turns on zero excess and its upsell, both at the top level and for the one listed
        // partner.
        app.answers["/test_native_config/config.json"] = MockResponse().setBody(ZERO_EXCESS_CONFIG)
        app.answers["/cartrawlerota/json?type=OTA_InsuranceQuoteRQ"] = MockResponse().setBody(QUOTE)
        val flow = openCarHireFromApp()
        // The first listed car is offer 11; offer 12 is its zero excess version and is expected
        // not to be listed on its own.
        flow.chooseFirstCar(ZERO_EXCESS_CARS)

        // The upsell appears as an AlertDialog, so the latest dialog is polled until it is one.
        val upsell = waitFor { ShadowDialog.getLatestDialog() as? AlertDialog }
        // The expected message comes from the app's own language strings, reached through the
        // availability screen's parent fragment, so the test does not fix the wording.
        val languages = (flow.screen<Fragment>("AvailabilityFragment").requireParentFragment() as GarnofenFragment).appComponent.languages()
        assertEquals(languages[R.string.Upsell_Body], upsell.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The positive button is the "show me" choice, which is expected to lead to the insurance
        // options.
        upsell.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val insurance = flow.screen<Fragment>("InsuranceOptionsFragment")
        waitFor { insurance.view?.findViewById<View>(R.id.insuranceZeroExcessOption)?.takeIf { it.isShown } }
            .findViewById<View>(R.id.addButton)!!.performClick()
        val car = flow.screen<Fragment>("VehicleFragment").requireView()
        // 130.00 is offer 12's total rather than car 11's 100.00, so the zero excess offer has
        // replaced the car.
        idleUntil { car.total() == "€130.00" }
        assertEquals("€130.00", car.total())
        // With the cover already chosen, the car's CTA is expected to lead straight to the
        // driver's details.
        car.findViewById<View>(R.id.vehicleCTA)!!.findViewById<View>(R.id.ctaBtn)!!.performClick()
        flow.screen<Fragment>("UserFragment")
        // The last three tags prove the order: insurance options, then the car's details, then the
        // driver's, with no insurance step after the car.
        assertEquals(listOf("InsuranceOptionsFragment", "VehicleFragment", "UserFragment"), flow.fragments.map { it.tag }.takeLast(3))
    }

    private companion object {
        /**
         * The partner's upsell flag is what the first test's config lacks, and the dialog only
         * appears here.
         */
        const val ZERO_EXCESS_CONFIG = """{"enableZeroExcess":true,"partners":[{"name":"Airline","domain":"air","clientIds":["512485"],
            "ratingType":"","supplierBenefitCodes":[],"enableZeroExcess":true,"enableZeroExcessUpSell":true}]}"""

        /** The car 11, whose zero excess offer is 12 (listed through 11 only). */
        const val ZERO_EXCESS_CARS = """{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"LocationDetails":[
            {"@AtAirport":"1","@Code":"2345"}]},"VehAvails":[{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2",
            "@TransmissionType":"Manual","PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},
            "VehClass":{"@Size":"3"}},"TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},
            "Reference":{"@Type":"16","@ID":"11"},"TPA_Extensions":{"ZeroExcessOption":{"@ID":"12"}}}},
            {"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual","PictureURL":"https://img/a1.png",
            "VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},"VehClass":{"@Size":"3"}},"TotalCharge":{
            "@RateTotalAmount":"130.00","@EstimatedTotalAmount":"130.00","@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"12"}}}]}]}}"""

        /**
         * A single premium plan at 40.00 with its base premium, a terms document and a policy
         * limit, which the flow shows as the premium option.
         */
        const val QUOTE = """{"@PrimaryLangID":"EN","PlanForQuoteRS":{"@PlanID":"P7","@Name":"Premium cover","PlanCost":{"@Amount":"40.00",
            "@CurrencyCode":"EUR","BasePremium":{"@Amount":"40.00","@CurrencyCode":"EUR"}},"QuoteDetail":{"@QuoteDetailURL":"https://cdn.example/terms_GB.pdf",
            "ProviderCompany":[{"@CompanyShortName":"AXA"}]},"InsCoverageDetail":{"CoverageRequirements":{"CoverageRequirement":{"PolicyLimit":[
            {"@Amount":"1500","@CurrencyCode":"EUR"}]}}}}}"""

        /**
         * One offer at 100.00 with one child seat extra at 15.00 that is charged apart from the
         * rate.
         */
        const val CARS = """{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"LocationDetails":[{"@AtAirport":"1",
            "@Code":"2345"}]},"VehAvails":[{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual",
            "PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},"VehClass":{"@Size":"3"}},
            "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"a1"},
            "PricedEquips":[{"Equipment":{"@EquipType":"7","Description":"Child seat - 0-4 years"},"Charge":{"@Amount":"15.00","@CurrencyCode":"EUR",
            "@IncludedInRate":"false","@IncludedInEstTotalInd":"false"}}]}}]}]}}"""
    }
}
