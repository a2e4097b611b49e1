/*
 * One text value wrapped in a PlainText element, as the card number uses it.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PlainTextContainer(
    @SerializedName("PlainText") val plainText: String?
) : Serializable
