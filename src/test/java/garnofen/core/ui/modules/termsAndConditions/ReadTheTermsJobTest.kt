/*
 * Opens the first car's details in the car hire flow and follows its important information link.
 * It checks the rental conditions request and the list and detail screens fed by its answer. The
 * local server answers CT_RentalConditionsRQ with two sections, the first with a paragraph array
 * and the second with a single paragraph string. The test checks that the sent body names offer a1
 * and a CUSTOMERID, that both titles appear in server order, and that opening the first shows both
 * its paragraphs.
 */
package garnofen.core.ui.modules.termsAndConditions

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.carHireApp
import garnofen.core.base.openCarHireFromApp
import garnofen.core.base.openFirstCar
import garnofen.core.base.screen
import garnofen.core.base.sent
import garnofen.core.data.session.idleUntil
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A car's important information, from its details as the app's car hire lists it: the rental conditions that the
 * server gives for the chosen offer are listed by title, and a title opens its paragraphs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class ReadTheTermsJobTest {

    private val app = carHireApp()

    @Test
    fun theCarsImportantInformationListsItsRentalConditionsAndOpensOne() {
        // Paragraph is an array in one section and a plain string in the other, so both shapes
        // have to parse; only the array one is opened below.
        app.answers["/cartrawlerota/json?type=CT_RentalConditionsRQ"] = MockResponse().setBody(
            """{"SubSection":[{"Title":"Fuel policy","Paragraph":["Full to full","Refuel fee"]},{"Title":"Deposit","Paragraph":"300 EUR"}]}""")
        val flow = openCarHireFromApp()
        flow.openFirstCar(CARS).findViewById<View>(R.id.importantInfoTv)!!.performClick()

        val list = flow.screen<Fragment>("TermsAndConditionsFragment").requireView().findViewById<RecyclerView>(R.id.conditions_recycler)!!
        // The body is read once here and then checked for the offer reference and the customer id.
        val request = app.sent("type=CT_RentalConditionsRQ").body.readUtf8()
        assertTrue(request, request.contains("\"a1\""))
        // The customer id that the config gave goes out as the customer's, not as an order's.
        assertTrue(request, request.replace(Regex("\\s"), "").contains(""""@ID":"u-1","@ID_Context":"CUSTOMERID""""))
        // Reading rows by index below relies on both rows being attached, which this wait ensures.
        idleUntil { list.childCount == 2 }
        assertEquals(listOf("Fuel policy", "Deposit"), (0 until 2).map { list.getChildAt(it).findViewById<TextView>(R.id.conditions_item_title)!!.text.toString() })
        // The click goes to the row's terms_header_card, not to the row view itself.
        list.getChildAt(0).findViewById<View>(R.id.terms_header_card)!!.performClick()

        val detail = flow.screen<Fragment>("TermsAndConditionsDetailFragment").requireView()
        val paragraphs = detail.findViewById<TextView>(R.id.conditionsItemParagraphs)!!.text.toString()
        assertTrue(paragraphs, paragraphs.contains("Full to full") && paragraphs.contains("Refuel fee"))
    }

    private companion object {
        /**
         * A single car a1, so opening the first car picks it and its id appears in the conditions
         * request.
         */
        const val CARS = """{"VehAvailRSCore":{"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"Info":{"LocationDetails":[{"@AtAirport":"1",
            "@Code":"2345"}]},"VehAvails":[{"VehAvailCore":{"Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual",
            "PictureURL":"https://img/a1.png","VehMakeModel":{"@Name":"Fiat 500","@Code":"C"},"VehType":{"@DoorCount":"3"},"VehClass":{"@Size":"3"}},
            "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},"Reference":{"@Type":"16","@ID":"a1"}}}]}]}}"""
    }
}
