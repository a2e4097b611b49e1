/*
 * Gson serializer that writes a RentalPaymentCard as a hand-built JSON tree. The card code and
 * expiry go under @-prefixed keys, then the holder name, then CardNumber and SeriesCode, each
 * wrapped in a PlainText object. The 3-D Secure and TPA extension parts are added only when the
 * card carries the includePSD2Data flag.
 */
package garnofen.api.gson

import garnofen.api.booking.models.rq.RentalPaymentCard
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class RentalPaymentCardSerializer : JsonSerializer<RentalPaymentCard> {
    override fun serialize(
        src: RentalPaymentCard,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val root = JsonObject()
        root.add("@CardCode", context.serialize(src.cardCode))
        root.add("@ExpireDate", context.serialize(src.expireDate))
        root.add("CardHolderName", context.serialize(src.cardHolderName))
        // CardNumber and SeriesCode objects are always written; when the nested holder is null,
        // the safe call passes null to the context, which yields a JSON null for PlainText.
        val cardNumber = JsonObject()
        cardNumber.add("PlainText", context.serialize(src.cardNumber?.plainText))
        root.add("CardNumber", cardNumber)
        val seriesCode = JsonObject()
        seriesCode.add("PlainText", context.serialize(src.seriesCode?.plainText))
        root.add("SeriesCode", seriesCode)
        // Without includePSD2Data the ThreeDomainSecurity and TPA_Extensions keys are left out
        // entirely rather than written empty; with it, Gateway and Results are always present even
        // if each of their values is null.
        if (src.includePSD2Data) {
            val threeDS = JsonObject()
            val gateWay = JsonObject()
            gateWay.add("@ECI", context.serialize(src.threeDomainSecurity?.gateway?.electronicCommerceIndicator))
            threeDS.add("Gateway", gateWay)
            val results = JsonObject()
            results.add("@CAVV", context.serialize(src.threeDomainSecurity?.results?.cavv))
            results.add("@TransactionID", context.serialize(src.threeDomainSecurity?.results?.transactionIdentifier))
            results.add("@XID", context.serialize(src.threeDomainSecurity?.results?.xid))
            threeDS.add("Results", results)
            root.add("ThreeDomainSecurity", threeDS)
            val tpaExtensions = JsonObject()
            tpaExtensions.add("ThreeDsVersion", context.serialize(src.vehRentalPaymentTPAExtensions?.threeDSVersion))
            root.add("TPA_Extensions", tpaExtensions)
        }
        return root
    }
}
