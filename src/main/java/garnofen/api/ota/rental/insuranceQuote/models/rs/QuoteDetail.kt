package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The plan's provider (companyShortName, e.g. "AXA") and the URL of its policy document.
 */
@Keep
data class QuoteDetail(
    @SerializedName("@QuoteDetailURL")
    val quoteDetailURL: String? = null,
    @SerializedName("ProviderCompany")
    val providerCompany: List<ProviderCompany>? = null
) {
    @Keep
    data class ProviderCompany(
        @SerializedName("@CompanyShortName")
        val companyShortName: String? = null
    )
}
