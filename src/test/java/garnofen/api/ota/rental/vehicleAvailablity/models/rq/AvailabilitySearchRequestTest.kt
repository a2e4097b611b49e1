/*
 * Builds an availability rate request in search(), which varies only the promotion code, loyalty
 * program and benefit set, then serializes it with the registered adapters. The first test checks
 * when a promotion code turns into a RateQualifier and when none is written. The second checks
 * when the customer's Primary gains CustLoyalty and its own TPA_Extensions. The customer tracking
 * block is checked apart from those.
 */
package garnofen.api.ota.rental.vehicleAvailablity.models.rq

import garnofen.api.common.rq.Pos
import garnofen.api.common.rq.TPA_Extensions
import garnofen.api.gson.POSSerializer
import garnofen.core.data.scope.Engine
import garnofen.external.type.CTPromotionCodeType
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The availability search as the engine sends it, through the serializers the SDK registers for it.
 */
class AvailabilitySearchRequestTest {

    /**
     * toJsonTree below is called without a declared type, so Gson picks each adapter by the
     * object's runtime class.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(OTAVehAvailRateRQ::class.java, OTAVehAvailRateRQSerializer())
        .registerTypeAdapter(VehAvailRQCore::class.java, VehAvailRQCoreSerializer())
        .registerTypeAdapter(VehAvailRQInfo::class.java, VehAvailRQInfoSerializer())
        .registerTypeAdapter(VehRentalCore::class.java, VehRentalCoreSerializer())
        .registerTypeAdapter(TPA_Extensions::class.java, TPA_Extensions())
        .registerTypeAdapter(Pos::class.java, POSSerializer())
        .create()

    /**
     * Every other value is fixed: pick-up and return at location code "11" in context GARNOFEN,
     * driver age "30" and tracking customer "customer-1".
     */
    private fun search(promotion: CTPromotionCodeType, loyaltyProgram: String?, benefits: Set<SupplierBenefitCodeAppliedRQ>?): JsonObject {
        val core = VehRentalCore("2030-05-01T10:00:00", "2030-05-04T10:00:00", "GARNOFEN", "11", "GARNOFEN", "11", "41.3,2.1", "41.3,2.1")
        val info = VehAvailRQInfo(null, "ES", loyaltyProgram, true, 5, "Android Engine", "ANDROID-V1", null, null, null,
            Engine("customer-1"), "12.3.1", "MOBILEANDROID", benefits)
        val request = OTAVehAvailRateRQ("Test", "1.005", "en", Pos("EUR", "ES", "512468", null, "customer-1", null),
            VehAvailRQCore("Available", core, "30", promotion), info)
        return gson.toJsonTree(request).asJsonObject
    }

    @Test
    fun promotionCodeIsTrimmedIntoTheRateQualifierAndLeftOutWithoutOne() {
        // The spaces around "  SUMMER10 " are dropped before the code becomes the RateQualifier's
        // @PromotionCode.
        val withCode = search(CTPromotionCodeType.WithCodeType("  SUMMER10 "), null, null).getAsJsonObject("VehAvailRQCore")
        assertEquals("SUMMER10", withCode.getAsJsonObject("RateQualifier").get("@PromotionCode").asString)
        // The driver age lands under DriverType.
        assertEquals("30", withCode.getAsJsonObject("DriverType").get("@Age").asString)
        assertEquals("11", withCode.getAsJsonObject("VehRentalCore").getAsJsonObject("PickUpLocation").get("@LocationCode").asString)

        // A code of only spaces trims to empty. Like asking for in-app input, it leaves no
        // RateQualifier at all.
        assertFalse(search(CTPromotionCodeType.WithCodeType("   "), null, null).getAsJsonObject("VehAvailRQCore").has("RateQualifier"))
        assertFalse(search(CTPromotionCodeType.UseInAppInputType, null, null).getAsJsonObject("VehAvailRQCore").has("RateQualifier"))
    }

    @Test
    fun customerCarriesLoyaltyAndBenefitsOnlyWhenGiven() {
        // An empty program string and an empty benefit set add neither CustLoyalty nor a
        // TPA_Extensions to Primary.
        val bare = search(CTPromotionCodeType.UseInAppInputType, "", emptySet()).getAsJsonObject("VehAvailRQInfo")
        val barePrimary = bare.getAsJsonObject("Customer").getAsJsonObject("Primary")
        assertEquals("ES", barePrimary.getAsJsonObject("CitizenCountryName").get("@Code").asString)
        assertFalse(barePrimary.has("CustLoyalty"))
        assertFalse(barePrimary.has("TPA_Extensions"))
        // The customer tracking id sits on VehAvailRQInfo's own TPA_Extensions, apart from the
        // Primary's.
        assertEquals("customer-1", bare.getAsJsonObject("TPA_Extensions").getAsJsonObject("Tracking").get("CustomerID").asString)

        // With a program and one benefit, both blocks appear.
        val member = search(CTPromotionCodeType.UseInAppInputType, "FFP", setOf(SupplierBenefitCodeAppliedRQ("Membership", "CDP", "123")))
            .getAsJsonObject("VehAvailRQInfo").getAsJsonObject("Customer").getAsJsonObject("Primary")
        assertEquals("FFP", member.getAsJsonObject("CustLoyalty").get("@ProgramID").asString)
        // The benefit's third value "123" becomes the @Code of the first Benefit.
        assertEquals("123", member.getAsJsonObject("TPA_Extensions").getAsJsonObject("Benefits").getAsJsonArray("Benefit")[0].asJsonObject.get("@Code").asString)
    }
}
