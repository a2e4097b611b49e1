package garnofen.core.ui.modules.insurance

import android.content.Context
import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.vehicleAvailablity.models.rs.VehAvailRateRS
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedLinkUiData
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiData
import garnofen.core.ui.modules.insurance.limited.NoLimitedCoverUseCase
import garnofen.core.ui.modules.insurance.premium.request.PremiumInsuranceRequestBuilder
import garnofen.core.data.scope.Location
import garnofen.core.utils.Constants
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.data.AvailBuilder
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The insurance rules read off the session: whether the chosen car carries limited cover (its own
 * garnofen fee), the premium quote request for the chosen car, and the dynamic explanation built
 * from the quote's texts and links.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceSessionRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val ctSettings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    private val languages = Languages(context, ctSettings)
    private val settings = Settings("GB", "GBP")
    private val core = RentalCore(null, null, "30", CTPromotionCodeType.FeatureOffType)
    private val extras = Extras(languages)
    private val sessionData = SessionDataImpl(LocalData(), settings, core, CTPassenger(), Insurance(), Transport(context, extras),
        Filters(), extras, Loyalty(settings, ctSettings, languages, null, "en"), Sales(core, "GBP"),
        Security("key", CoroutinesDispatcherProvider()))

    private fun chosenCar(fees: String) = AvailBuilder.buildAvail(Gson().fromJson("""{"VehAvailRSCore":
        {"VehVendorAvails":[{"Vendor":{"@CompanyShortName":"Alpha"},"VehAvails":[{"VehAvailCore":{
        "Vehicle":{"@PassengerQuantity":"5","@BaggageQuantity":"2","@TransmissionType":"Manual","PictureURL":"https://img/a1.png",
          "VehMakeModel":{"@Name":"Car","@Code":"C"},"VehType":{"@DoorCount":"4"},"VehClass":{"@Size":"3"}},
        "TotalCharge":{"@RateTotalAmount":"100.00","@EstimatedTotalAmount":"100.00","@CurrencyCode":"EUR"},
        "Fees":[$fees],
        "Reference":{"@Type":"16","@ID":"a1","@DateTime":"2026-12-01T10:00:00","@URL":"https://res/a1"}}}]}]}}""", VehAvailRateRS::class.java), Engine(), "", ctSettings).single()

    @Test
    fun limitedCoverOnlyWithThePositiveGarnofenFee() {
        val useCase = NoLimitedCoverUseCase(sessionData)
        assertFalse(useCase.showLimitedCover())

        sessionData.transport().rentalItem(chosenCar("""{"@Amount":"12.50","@CurrencyCode":"EUR","@Purpose":"garnofenFee"}"""))
        assertTrue(useCase.showLimitedCover())

        sessionData.transport().rentalItem(chosenCar("""{"@Amount":"0","@CurrencyCode":"EUR","@Purpose":"garnofenFee"},
            {"@Amount":"9.00","@CurrencyCode":"EUR","@Purpose":"payNow"}"""))
        assertFalse(useCase.showLimitedCover())
    }

    @Test
    fun premiumQuoteRequestForTheChosenCar() {
        sessionData.transport().rentalItem(chosenCar(""))
        core.setPickupLocation(Location(name = "Dublin", countryCode = "IE"), false)
        val engine = Engine("unique-1")
        val request = PremiumInsuranceRequestBuilder(sessionData, "512468", "Production", "order-9", engine, "EN").insuranceQuoteRequest()

        assertEquals("Production", request.apiTarget)
        assertEquals("EN", request.primaryLangID)
        assertEquals(listOf("GBP", "GB", "512468", "order-9", "unique-1"),
            request.pos!!.let { listOf(it.currencyCode, it.requestorID, it.sourceID, it.orderId, it.originCode) })
        val plan = request.planForQuoteRQ!!
        assertEquals(Constants.INSURANCE_PLAN_ID, plan.planID)
        assertEquals("100.00", plan.insCoverageDetail.supplierEstimatedPrice)
        assertEquals("IE", plan.insCoverageDetail.coveredTrip.single().destination.single().countryCode)
        assertEquals(listOf("a1", "2026-12-01T10:00:00", "https://res/a1"),
            plan.insuranceCustomer.let { listOf(it.cartParkId, it.uniqueDate, it.resURL) })
    }

    @Test
    fun dynamicExplanationFromTheQuote() {
        val builder = InsuranceExplainedUiBuilder(sessionData)
        assertEquals(emptyList<Any>(), builder.build())

        sessionData.insurance().insuranceQuoteRS = Gson().fromJson("""{"TPA_Extensions":{"Data":[{
            "Title":[{"#text":"Full cover"}],
            "Paragraph":[{"Type":"TEXT","OrderID":2,"#text":"Second"},{"Type":"WARNING","OrderID":3,"#text":"Mind the excess"},
              {"Type":"TEXT","OrderID":1,"#text":"First"},{"Type":"TEXT","OrderID":4,"#text":" "}],
            "LinkGroups":[{"OrderID":1,"Link":[{"OrderID":2,"URL":"https://docs/ipid.pdf"},{"OrderID":1,"URL":"https://docs/terms.pdf"}]}]
        }]}}""", InsuranceQuoteRS::class.java)

        val rows = builder.build()
        assertEquals(listOf("Full cover", "First", "Second", "Mind the excess"), rows.map { it.text })
        assertTrue(rows[0] is InsuranceExplainedUiData.Title)
        assertTrue(rows[3] is InsuranceExplainedUiData.Warning)
        assertEquals(
            listOf(InsuranceExplainedLinkUiData("https://docs/ipid.pdf", true), InsuranceExplainedLinkUiData("https://docs/terms.pdf", false)),
            builder.buildLinks()
        )
    }
}
