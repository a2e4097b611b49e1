/*
 * Builds the JSON tree by hand rather than by reflection, so the keys and nesting are fixed here.
 * Only the POS is handed back to the Gson context, so whatever adapter Gson has for Pos decides
 * that part.
 */
package garnofen.core.ui.modules.payment.options.paypal.model

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Writes the request as the engine's other OTA requests: target and language, the POS, the
 * payment (type, currency, amounts) and the payer.
 */
class AlternativePaymentRQSerializer : JsonSerializer<AlternativePaymentRQ> {
    override fun serialize(src: AlternativePaymentRQ, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement =
        JsonObject().apply {
            addProperty("@Target", src.target)
            addProperty("@PrimaryLangID", src.primaryLangID)
            // The POS goes through the context, so a serializer registered for Pos is used for it.
            add("POS", context.serialize(src.pos))
            add("AlternativePayment", JsonObject().apply {
                addProperty("@Type", src.paymentType)
                addProperty("@CurrencyCode", src.currency)
                // The amounts are String fields, so they are written as JSON strings, not numbers.
                addProperty("@PayNowAmount", src.payNowTotal)
                addProperty("@InsuranceAmount", src.insuranceTotal)
            })
            add("Customer", JsonObject().apply {
                // Gson's addProperty stores a null String as JSON null, so a missing name or email
                // still gets its key in the tree.
                addProperty("GivenName", src.givenName)
                addProperty("Surname", src.surname)
                addProperty("Email", src.email)
                addProperty("@CountryCode", src.countryCode)
            })
        }
}
