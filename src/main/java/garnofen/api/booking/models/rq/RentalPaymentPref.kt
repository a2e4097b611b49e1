/*
 * Puts the booking's payment card under the request's PaymentCard element.
 */
package garnofen.api.booking.models.rq

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RentalPaymentPref(
    @SerializedName("PaymentCard") val paymentCard: RentalPaymentCard?
) : Serializable
