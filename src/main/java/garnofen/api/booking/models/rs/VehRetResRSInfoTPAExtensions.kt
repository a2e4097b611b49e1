package garnofen.api.booking.models.rs

import garnofen.api.ota.rental.vehicleAvailablity.models.rs.Offer

import com.google.gson.annotations.SerializedName

/**
 * A looked-up booking's extensions: its ids, costings, fees, what was paid, the contract, the
 * special offers, loyalty, the booking portal's URL and the client it was made for.
 */
data class VehRetResRSInfoTPAExtensions(
    @SerializedName("Reservation")
    val reservation: Reservation? = null,
    @SerializedName("Costings")
    val costings: Costings? = null,
    @SerializedName("FeeBreakdown")
    val feeBreakdown: FeeBreakdown? = null,
    @SerializedName("PayAndShop")
    val payAndShop: PayAndShop? = null,
    @SerializedName("CarAgent")
    val carAgent: CarAgent? = null,
    @SerializedName("SpecialOffers")
    val specialOffersList: List<Offer>? = null,
    @SerializedName("Loyalty")
    val loyalty: Loyalty? = null,
    @SerializedName("PortalURL")
    val portalURL: String? = null,
    @SerializedName("Client")
    val client: Client? = null
) {
    data class FeeBreakdown(
        @SerializedName("Fee")
        val fee: List<Fee>? = null
    )

    data class CarAgent(
        @SerializedName("ContractInfo")
        val contractInfo: ContractInfo? = null
    )

    data class Client(
        @SerializedName(value = "@Code", alternate = ["Code"])
        val code: String? = null
    )
}
