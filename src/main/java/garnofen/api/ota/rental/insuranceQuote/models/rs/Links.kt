/*
 * Gson response model that pairs an order ID with its Link entries, which are read through
 * ForceListAdapter.
 */
package garnofen.api.ota.rental.insuranceQuote.models.rs

import androidx.annotation.Keep
import garnofen.api.gson.ForceListAdapter
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

@Keep
data class Links(

    @SerializedName("OrderID")
    var orderID: Int,

    @SerializedName("Link")
    @JsonAdapter(ForceListAdapter::class)
    val links: ArrayList<Link>

)
