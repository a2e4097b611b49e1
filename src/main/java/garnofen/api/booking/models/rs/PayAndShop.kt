package garnofen.api.booking.models.rs

import com.google.gson.annotations.SerializedName

/**
 * What a booking's customer paid (outstandingTotal.paid) and what is still to pay
 * (outstanding.balance, negative while owed).
 */
data class PayAndShop(
    @SerializedName("OutstandingTotal")
    val outstandingTotal: OutstandingTotal? = null,
    @SerializedName("Outstanding")
    val outstanding: Outstanding? = null
) {
    data class OutstandingTotal(
        @SerializedName(value = "@Paid", alternate = ["Paid"])
        val paid: String? = null
    )

    data class Outstanding(
        @SerializedName(value = "@Balance", alternate = ["Balance"])
        val balance: String? = null
    )
}
