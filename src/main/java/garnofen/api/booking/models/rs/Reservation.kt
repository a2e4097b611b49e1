package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * The reservation's ids (id and the unique resuid), the date a pay-later booking is charged and
 * the insurance upsell shown with it.
 */
data class Reservation(
    @SerializedName(value = "@ID", alternate = ["ID"])
    val id: String? = null,
    @SerializedName(value = "@RESUID", alternate = ["RESUID"])
    val resuid: String? = null,
    @SerializedName(value = "@PPDPaymentDate", alternate = ["PPDPaymentDate"])
    val ppdPaymentDate: String? = null,
    @SerializedName("UpSell")
    val upSell: UpSell? = null
) {
    data class UpSell(
        @SerializedName("TPA_Extensions")
        val tpaExtensions: UpSellTPAExtensions? = null
    )

    data class UpSellTPAExtensions(
        @SerializedName("Data")
        val data: Data? = null
    )

    data class Data(
        @SerializedName("Image")
        val image: Text? = null
    )

    data class Text(
        @SerializedName("#text")
        val text: String? = null
    )
}
