/*
 * Gson maps a vendor's, offer's or location's TPA_Extensions JSON into these nested data classes,
 * each field taking the key named in its SerializedName. Every leaf is a nullable String, so
 * scores, counts and flags stay as text and must be parsed before any arithmetic or comparison. A
 * key missing from the JSON leaves its field at the null default. specialOffers is read through
 * ForceListAdapter, while merchandisingTag and otaPaymentTypes are declared as plain lists. The
 * outer class is Serializable, so every nested type it holds must stay Serializable too.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rs

import garnofen.api.gson.ForceListAdapter

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The TPA_Extensions blocks of an availability response: a vendor's reviews, logo, booking
 * engine ids, payment types and policies, a rate's terms and special offers, and a location's distance.
 */
data class TPAExtensions(
    @SerializedName("CustomerReviews")
    val customerReviews: CustomerReviews? = null,
    @SerializedName("VendorPictureURL")
    val vendorPictureURL: VendorPictureURL? = null,
    @SerializedName("PreferredSupplier")
    val preferredSupplier: PreferredSupplier? = null,
    @SerializedName("CancellationPolicy")
    val cancellationPolicy: CancellationPolicy? = null,
    @SerializedName("BookEngine")
    val bookEngine: BookEngine? = null,
    @SerializedName("Distance")
    val distance: Distance? = null,
    @SerializedName("FuelPolicy")
    val fuelPolicy: FuelPolicy? = null,
    @SerializedName("Duration")
    val duration: Duration? = null,
    @SerializedName("Config")
    val config: Config? = null,
    @SerializedName("UpSell")
    val upSell: UpSell? = null,
    @SerializedName("Deposit")
    val deposit: Deposit? = null,
    @SerializedName("DebitCard")
    val debitCard: DebitCard? = null,
    @SerializedName("ZeroExcessOption")
    val zeroExcessOption: ZeroExcessOption? = null,
    @SerializedName("Shadow")
    val shadow: Shadow? = null,
    @SerializedName("MerchandisingTag")
    val merchandisingTag: List<MerchandisingTag>? = null,
    @SerializedName("Loyalty")
    val loyalty: Loyalty? = null,
    @SerializedName("OTA_PaymentTypes")
    val otaPaymentTypes: List<OtaPaymentTypes>? = null,
    @SerializedName("SpecialOffers")
    @JsonAdapter(ForceListAdapter::class)
    val specialOffers: List<Offer>? = null
) : Serializable {

    /**
     * Scores out of 100 as text; totalAgent is the number of reviews.
     */
    data class CustomerReviews(
        @SerializedName("@Name") val name: String? = null,
        @SerializedName("@OverAllReview") val overAllReview: String? = null,
        @SerializedName("@CarReview") val carReview: String? = null,
        @SerializedName("@DeskReview") val deskReview: String? = null,
        @SerializedName("@DropOffReview") val dropOffReview: String? = null,
        @SerializedName("@PriceReview") val priceReview: String? = null,
        @SerializedName("@PickupReview") val pickupReview: String? = null,
        @SerializedName("@TotalAgent") val totalAgent: String? = null,
        @SerializedName("@AveWaitMins") val aveWaitMins: String? = null
    ) : Serializable

    data class VendorPictureURL(
        @SerializedName("#text") val text: String? = null,
        @SerializedName("@UiToken") val uiToken: String? = null
    ) : Serializable

    data class PreferredSupplier(@SerializedName("@Action") val action: String? = null) : Serializable

    data class BookEngine(@SerializedName("@QueryID") val queryID: String? = null) : Serializable

    /**
     * measure and unit are separate text values, so a distance needs both to be read; either may
     * be absent on its own.
     */
    data class Distance(
        @SerializedName("@Measure") val measure: String? = null,
        @SerializedName("@Unit") val unit: String? = null
    ) : Serializable

    data class FuelPolicy(@SerializedName("@Type") val type: String? = null) : Serializable

    /**
     * days is text, not a number, so it has to be parsed before use.
     */
    data class Duration(@SerializedName("@Days") val days: String? = null) : Serializable

    data class UpSell(@SerializedName("@Insurance") val insurance: String? = null) : Serializable

    /**
     * onArrival is kept as the raw text sent, not as a Boolean.
     */
    data class DebitCard(@SerializedName("@OnArrival") val onArrival: String? = null) : Serializable

    data class ZeroExcessOption(@SerializedName("@ID") val id: String? = null) : Serializable

    data class Shadow(@SerializedName("@Child") val child: String? = null) : Serializable

    /**
     * value holds the tag's "#text"; merchandisingTag above is a list of these.
     */
    data class MerchandisingTag(@SerializedName("#text") val value: String? = null) : Serializable
}
