/*
 * Gives Insurance.setInsurance quotes from one builder, changing only the provider list, and reads
 * back the fields it fills. The second case calls it twice on the same object, so the test shows
 * whether values from a valid quote survive a later quote that is not valid.
 */
package garnofen.core.data.scope

import garnofen.api.ota.rental.insuranceQuote.models.rs.InsuranceQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.PlanForQuoteRS
import garnofen.api.ota.rental.insuranceQuote.models.rs.QuoteDetail
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The insurance quote becomes the session's insurance: its plan, price per rental day and terms
 * in the quote's language; a quote without provider or policy limit clears it.
 */
@RunWith(RobolectricTestRunner::class)
class InsuranceQuoteTest {

    /**
     * The plan costs 90.00 and its base premium is 80.00. The terms link carries a GB language
     * tag, while the quote's primary language is DE.
     */
    private fun quote(providers: List<QuoteDetail.ProviderCompany>) = InsuranceQuoteRS(
        primaryLanguageID = "DE",
        planForQuoteRS = PlanForQuoteRS(
            planID = "P7",
            planCost = PlanForQuoteRS.PlanCost("90.00", "EUR", PlanForQuoteRS.BasePremium("80.00", "EUR")),
            quoteDetail = QuoteDetail("https://cdn.example/terms_GB.pdf", providers),
            insCoverageDetail = PlanForQuoteRS.InsCoverageDetail(PlanForQuoteRS.CoverageRequirements(
                PlanForQuoteRS.CoverageRequirement(listOf(PlanForQuoteRS.PolicyLimit("1500", "EUR")))))
        )
    )

    @Test
    fun aQuoteGivesThePlanItsDailyPriceAndTermsInTheQuotesLanguage() {
        val insurance = Insurance()
        // The 3 is the number of rental days the plan cost is spread over.
        insurance.setInsurance(quote(listOf(QuoteDetail.ProviderCompany("Cover Co"))), 3)

        assertEquals("P7", insurance.id)
        assertEquals("Cover Co", insurance.companyShortName)
        // 90.00 / 3 days = 30.0 per day, while the base premium is kept whole.
        assertEquals(30.0, insurance.amountPerDay, 0.0)
        assertEquals(80.0, insurance.baseAmount, 0.0)
        // The single policy limit string is parsed to a number.
        assertEquals(1500.0, insurance.policyLimitAmount, 0.0)
        // The link's GB tag is replaced by the quote's primary language.
        assertEquals("https://cdn.example/terms_DE.pdf", insurance.termsAndConditionsUrl)
    }

    @Test
    fun aQuoteWithoutProviderClearsTheInsurance() {
        val insurance = Insurance()
        insurance.setInsurance(quote(listOf(QuoteDetail.ProviderCompany("Cover Co"))), 3)
        // Because the object is reused, the checks below show that an empty provider list resets
        // values the first quote had already set.
        insurance.setInsurance(quote(emptyList()), 3)

        assertEquals("", insurance.id)
        assertEquals("", insurance.termsAndConditionsUrl)
        assertEquals(0.0, insurance.policyLimitAmount, 0.0)
    }
}
