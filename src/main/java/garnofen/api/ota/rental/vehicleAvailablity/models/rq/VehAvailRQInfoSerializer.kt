/*
 * Writes VehAvailRQInfo as a Gson tree. The root holds @PassengerQty, an optional PartnerData,
 * Customer.Primary and an always-present TPA_Extensions. Primary always has
 * CitizenCountryName.@Code; CustLoyalty and the benefits extension are added only when their
 * source values are non-empty.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.TPA_Extensions

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

class VehAvailRQInfoSerializer : JsonSerializer<VehAvailRQInfo> {
    override fun serialize(src: VehAvailRQInfo, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val rootJsonObject = JsonObject()

        rootJsonObject.add("@PassengerQty", context.serialize(src.passengerQuantity))

        val customerObject = JsonObject()
        val limitedJsonObject = JsonObject()
        val citizenCountryJsonObject = JsonObject()
        citizenCountryJsonObject.add("@Code", context.serialize(src.code))
        limitedJsonObject.add("CitizenCountryName", citizenCountryJsonObject)

        val custLoyaltyJsonObject = JsonObject()
        // Only null and "" are skipped; a whitespace-only id such as " " is still written as
        // @ProgramID.
        if (src.customerLoyaltyProgramId != null && "" != src.customerLoyaltyProgramId) {
            custLoyaltyJsonObject.add("@ProgramID", context.serialize(src.customerLoyaltyProgramId))
            limitedJsonObject.add("CustLoyalty", custLoyaltyJsonObject)
        }

        val supplierBenefitsApplied = src.supplierBenefitsApplied
        // A null or empty benefits list omits the whole Primary.TPA_Extensions branch. Otherwise
        // the list is nested as TPA_Extensions.Benefits.Benefit.
        if (supplierBenefitsApplied != null && !supplierBenefitsApplied.isEmpty()) {
            val supplierBenefitJsonObject = JsonObject()
            supplierBenefitJsonObject.add("Benefit", context.serialize(src.supplierBenefitsApplied))
            val supplierBenefitsJsonObject = JsonObject()
            supplierBenefitsJsonObject.add("Benefits", context.serialize(supplierBenefitJsonObject))
            limitedJsonObject.add("TPA_Extensions", supplierBenefitsJsonObject)
        }

        customerObject.add("Primary", limitedJsonObject)
        // JsonObject keeps insertion order, so PartnerData appears before Customer in the output;
        // when null, the key is absent.
        src.partnerData?.let { rootJsonObject.addProperty("PartnerData", it) }

        rootJsonObject.add("Customer", customerObject)
        // This root TPA_Extensions is built fresh from the listed src fields on every call and is
        // always present, unlike the one under Primary.
        rootJsonObject.add("TPA_Extensions", context.serialize(TPA_Extensions(
                name = src.name,
                engineName = src.engineName,
                showBaseCost = src.showBaseCost,
                geoRadius = src.geoRadius,
                refId = src.refId,
                accountId = src.accountId,
                visitorId = src.visitorId,
                engine = src.engine,
                svn = src.svn,
                device = src.device
        )))
        return rootJsonObject
    }
}
