/*
 * Gson fills these classes from a quote reply's PlanForQuoteRS object. Keys that start with @ are
 * the JSON form of XML attributes, and the nested classes follow the path InsCoverageDetail,
 * CoverageRequirements, CoverageRequirement, PolicyLimit. Every field has a default, so a missing
 * key leaves it null. Amounts stay strings, so callers parse them themselves.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The quoted plan: its id and name, its cost (and base premium), the provider and its policy
 * document, and the coverage's policy limit.
 */
@Keep
data class PlanForQuoteRS(
    @SerializedName("@PlanID")
    val planID: String? = null,
    @SerializedName("@Name")
    val name: String? = null,
    @SerializedName("PlanCost")
    val planCost: PlanCost? = null,
    @SerializedName("QuoteDetail")
    val quoteDetail: QuoteDetail? = null,
    @SerializedName("InsCoverageDetail")
    val insCoverageDetail: InsCoverageDetail? = null
) {
    /**
     * amount is the plan's full cost. basePremium is read separately, with its own currency.
     */
    @Keep
    data class PlanCost(
        @SerializedName("@Amount")
        val amount: String? = null,
        @SerializedName("@CurrencyCode")
        val currencyCode: String? = null,
        @SerializedName("BasePremium")
        val basePremium: BasePremium? = null
    )

    @Keep
    data class BasePremium(
        @SerializedName("@Amount")
        val amount: String? = null,
        @SerializedName("@CurrencyCode")
        val currencyCode: String? = null
    )

    /**
     * This class shares its name with the request-side InsCoverageDetail, but it only holds the
     * coverage requirements.
     */
    @Keep
    data class InsCoverageDetail(
        @SerializedName("CoverageRequirements")
        val coverageRequirements: CoverageRequirements? = null
    )

    @Keep
    data class CoverageRequirements(
        @SerializedName("CoverageRequirement")
        val coverageRequirement: CoverageRequirement? = null
    )

    /**
     * The policy limits come as a list, which is null when the key is missing.
     */
    @Keep
    data class CoverageRequirement(
        @SerializedName("PolicyLimit")
        val policyLimit: List<PolicyLimit>? = null
    )

    @Keep
    data class PolicyLimit(
        @SerializedName("@Amount")
        val Amount: String? = null,
        @SerializedName("@CurrencyCode")
        val currencyCode: String? = null
    )
}
