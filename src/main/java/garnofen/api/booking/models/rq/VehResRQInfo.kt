package garnofen.api.booking.models.rq

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.io.Serializable
import java.lang.reflect.Type

/**
 * The booking details of a reservation request: the rate qualifier, the flight the driver arrives
 * on, the payment, the chosen rate's reference and the TPA extensions. validatePayment asks the
 * server to take the payment; without it the booking is made unpaid. Its own serializer (GsonHelper
 * registers an empty instance) leaves out what is null.
 */
class VehResRQInfo(
    val rateQualifier: String? = null,
    val arrivalDetails: ArrivalDetails? = null,
    val rentalPaymentPref: RentalPaymentPref? = null,
    val reference: Reference? = null,
    val vehRentalTPAExtensions: TPAExtensions? = null,
    val validatePayment: Boolean = false
) : Serializable, JsonSerializer<VehResRQInfo> {

    override fun serialize(src: VehResRQInfo, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            src.rateQualifier?.let { add("@RateQualifier", context.serialize(it)) }
            add("@ValidatePayment", context.serialize(src.validatePayment.toString()))
            src.arrivalDetails?.let { add("ArrivalDetails", context.serialize(it)) }
            src.rentalPaymentPref?.let { add("RentalPaymentPref", context.serialize(it)) }
            src.reference?.let { add("Reference", context.serialize(it)) }
            src.vehRentalTPAExtensions?.let { add("TPA_Extensions", it.serialize(it, TPAExtensions::class.java, context)) }
        }
}
