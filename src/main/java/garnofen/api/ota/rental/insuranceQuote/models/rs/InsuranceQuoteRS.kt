package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The answer to an insurance quote (OTA_InsuranceQuoteRQ): the quoted plan and, in its
 * extensions, what the screens show of it.
 */
@Keep
data class InsuranceQuoteRS(
    @SerializedName("@PrimaryLangID")
    val primaryLanguageID: String? = null,
    @SerializedName("PlanForQuoteRS")
    val planForQuoteRS: PlanForQuoteRS? = null,
    @SerializedName("TPA_Extensions")
    val tpaExtensions: TPAExtensions? = null
) {
    /**
     * charges carry the quote's prices by type ("daily.price", "policy.limit").
     */
    @Keep
    data class TPAExtensions(
        @SerializedName("Data")
        val data: List<Data>? = null,
        @SerializedName("Charges")
        val charges: List<Charge>? = null,
        @SerializedName("Explained")
        val explained: Explained? = null
    )

    @Keep
    data class Charge(
        @SerializedName("Type")
        val type: String? = null,
        @SerializedName("Amount")
        val amount: String? = null,
        @SerializedName("Currency")
        val currency: String? = null
    )

    /**
     * The plan's texts: title, images, links, products, the province choice, paragraphs, the
     * list of what is covered and the summary. paragraph is declared non-null, but Gson can
     * still leave it null when the key is missing.
     */
    @Keep
    data class Data(
        @SerializedName("Title")
        val title: List<Text>? = null,
        @SerializedName("Image")
        val image: List<Image>? = null,
        @SerializedName("LinkGroups")
        val linkGroups: List<Links>? = null,
        @SerializedName("Products")
        val products: List<Product>? = null,
        @SerializedName("SelectControl")
        val selectControl: SelectControl? = null,
        @SerializedName("Paragraph")
        val paragraph: List<Paragraph>,
        @SerializedName("List")
        val list: ListItems? = null,
        @SerializedName("Summary")
        val summary: List<Summary>? = null
    )

    @Keep
    data class Text(
        @SerializedName("#text")
        val text: String? = null
    )

    /**
     * text is the image's URL, alternativeText the one shown instead of it.
     */
    @Keep
    data class Image(
        @SerializedName("#text")
        val text: String? = null,
        @SerializedName("AlternativeText")
        val alternativeText: String? = null
    )
}
