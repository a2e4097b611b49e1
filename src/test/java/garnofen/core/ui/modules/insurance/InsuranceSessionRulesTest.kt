/*
 * Runs three insurance use cases against a test session, changing the chosen car or the stored
 * quote between checks. NoLimitedCoverUseCase reads the chosen car's fees.
 * PremiumInsuranceRequestBuilder turns the session, the pickup location and the given ids into a
 * quote request. InsuranceExplainedUiBuilder turns the quote's extension data into ordered rows
 * and links.
 */
package garnofen.core.ui.modules.insurance

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.core.data.scope.Engine
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder
import garnofen.core.data.scope.Location
import garnofen.core.utils.Constants
import garnofen.core.data.session.TestSession
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The insurance rules read off the session: whether the chosen car carries limited cover (its own
 * garnofen fee), the premium quote request for the chosen car, and the dynamic explanation built
 * from the quote's texts and links.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceSessionRulesTest {

    private val session = TestSession()
    private val ctSettings = session.ctSettings
    private val core = session.core
    private val sessionData = session.sessionData

    /**
     * The car as the test session builds it, with the given fee entries passed as a JSON fragment.
     */
    private fun chosenCar(fees: String) = session.car(fees)

    @Test
    fun limitedCoverOnlyWithThePositiveGarnofenFeeOrExcess() {
        val useCase = NoLimitedCoverUseCase(sessionData)
        // With no car chosen yet, there is no limited cover.
        assertFalse(useCase.showLimitedCover())

        sessionData.transport().rentalItem(chosenCar("""{"@Amount":"12.50","@CurrencyCode":"EUR","@Purpose":"garnofenFee"}"""))
        // A garnofenFee of 12.50, above zero, turns limited cover on.
        assertTrue(useCase.showLimitedCover())

        sessionData.transport().rentalItem(chosenCar("""{"@Amount":"0","@CurrencyCode":"EUR","@Purpose":"garnofenFee"},
            {"@Amount":"9.00","@CurrencyCode":"EUR","@Purpose":"payNow"}"""))
        // A zero garnofenFee keeps it off, and a payNow fee of 9.00 does not count.
        assertFalse(useCase.showLimitedCover())

        sessionData.transport().rentalItem(chosenCar("""{"@Amount":"0","@CurrencyCode":"EUR","@Purpose":"garnofenFee","Excess":{"@Amount":"800.00"}}"""))
        // A zero fee that carries an 800.00 excess turns it on again.
        assertTrue(useCase.showLimitedCover())
    }

    @Test
    fun premiumQuoteRequestForTheChosenCar() {
        sessionData.transport().rentalItem(chosenCar(""))
        // The pickup location's country, IE, is expected below as the trip's destination.
        core.setPickupLocation(Location(name = "Dublin", countryCode = "IE"), false)
        val engine = Engine("unique-1")
        val request = PremiumInsuranceRequestBuilder(sessionData, "512468", "Production", "order-9", engine, "EN").insuranceQuoteRequest()

        assertEquals("Production", request.apiTarget)
        assertEquals("EN", request.primaryLangID)
        // The client id and order id given to the builder come back as the source and order ids,
        // and the engine's id comes back as the origin code.
        assertEquals(listOf("GBP", "GB", "512468", "order-9", "unique-1"),
            request.pos!!.let { listOf(it.currencyCode, it.requestorID, it.sourceID, it.orderId, it.originCode) })
        val plan = request.planForQuoteRQ!!
        assertEquals(Constants.INSURANCE_PLAN_ID, plan.planID)
        // The estimated price and the customer fields are the values expected for the car the
        // session built.
        assertEquals("100.00", plan.insCoverageDetail.supplierEstimatedPrice)
        assertEquals("IE", plan.insCoverageDetail.coveredTrip.single().destination.single().countryCode)
        assertEquals(listOf("a1", "2026-12-01T10:00:00", "https://res/a1"),
            plan.insuranceCustomer.let { listOf(it.cartParkId, it.uniqueDate, it.resURL) })
    }

    @Test
    fun dynamicExplanationFromTheQuote() {
        val builder = InsuranceExplainedUiBuilder(sessionData)
        // With no quote stored, no rows are built.
        assertEquals(emptyList<Any>(), builder.build())

        sessionData.insurance().insuranceQuoteRS = Gson().fromJson("""{"TPA_Extensions":{"Data":[{
            "Title":[{"#text":"Full cover"}],
            "Paragraph":[{"Type":"TEXT","OrderID":2,"#text":"Second"},{"Type":"WARNING","OrderID":3,"#text":"Mind the excess"},
              {"Type":"TEXT","OrderID":1,"#text":"First"},{"Type":"TEXT","OrderID":4,"#text":" "}],
            "LinkGroups":[{"OrderID":1,"Link":[{"OrderID":2,"URL":"https://docs/ipid.pdf"},{"OrderID":1,"URL":"https://docs/terms.pdf"}]}]
        }]}}""", InsuranceQuoteRS::class.java)

        val rows = builder.build()
        // Paragraphs follow the title sorted by OrderID 1, 2 and 3, and the blank paragraph at 4
        // is dropped.
        assertEquals(listOf("Full cover", "First", "Second", "Mind the excess"), rows.map { it.text })
        assertTrue(rows[0] is InsuranceExplainedUiData.Title)
        // A paragraph of type WARNING yields a Warning row.
        assertTrue(rows[3] is InsuranceExplainedUiData.Warning)
        // Links keep their listed order rather than their OrderID, and only the ipid document is
        // flagged true.
        assertEquals(
            listOf(InsuranceExplainedLinkUiData("https://docs/ipid.pdf", true), InsuranceExplainedLinkUiData("https://docs/terms.pdf", false)),
            builder.buildLinks()
        )
    }
}
