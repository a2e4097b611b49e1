/*
 * The 3-D Secure results of a card payment: the CAVV, the transaction id and the XID, each written
 * as an attribute.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Results(
    @SerializedName("@CAVV") val cavv: String?,
    @SerializedName("@TransactionID") val transactionIdentifier: String?,
    @SerializedName("@XID") val xid: String?
) : Serializable
