/*
 * Serializes an OTA insurance quote request through a Gson that has one registered serializer per
 * model class, then reads the JSON tree back to see where each input value lands. The request is
 * built from the inside out. A covered trip with dates and one destination country goes into the
 * plan, together with a traveler, the coverage and the customer. The plan then goes into the
 * envelope with target, version, language and POS. Attribute values come out under keys starting
 * with "@", while nested objects keep plain names.
 */
package garnofen.api.ota.rental.insuranceQuote.models.serializer

import garnofen.api.common.rq.Pos
import garnofen.api.gson.POSSerializer
import garnofen.api.ota.rental.insuranceQuote.models.rq.CoveredTraveler
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsCoverageDetail
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer
import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.OTA_InsuranceQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.PlanForQuoteRQ
import garnofen.api.ota.rental.insuranceQuote.models.rq.TotalTripCost
import garnofen.core.data.scope.Engine
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The insurance quote request as the request module builds it and the rental service sends it (as
 * an InsuranceQuoteRQ body), through the serializers the SDK registers for it.
 */
class InsuranceQuoteRequestTest {

    /**
     * Gson picks a registered adapter only for the exact class it was registered with. The nested
     * trip and destination classes therefore each need their own entry.
     */
    private val gson = GsonBuilder()
        .registerTypeAdapter(InsuranceQuoteRQ::class.java, InsuranceQuoteSerializer())
        .registerTypeAdapter(CoveredTraveler::class.java, CoveredTravellerSerializer())
        .registerTypeAdapter(InsCoverageDetail::class.java, InsCoverageDetailSerializer())
        .registerTypeAdapter(TotalTripCost::class.java, TotalTripCostSerializer())
        .registerTypeAdapter(InsCoverageDetail.CoveredTrip::class.java, CoveredTripSerializer())
        .registerTypeAdapter(InsCoverageDetail.CoveredTrip.Destination::class.java, DestinationSerializer())
        .registerTypeAdapter(InsuranceCustomer::class.java, InsuranceCustomerSerializer())
        .registerTypeAdapter(PlanForQuoteRQ::class.java, PlanForQuoteSerializer())
        .registerTypeAdapter(Pos::class.java, POSSerializer())
        .create()

    @Test
    fun theQuoteCarriesThePlanTheTripsCostDatesAndCountryAndTheChosenRate() {
        // The trip runs from 1 May to 4 May. Only its end time and its single destination country
        // are checked below.
        val trip = InsCoverageDetail.CoveredTrip("2030-05-01T10:00:00", "2030-05-04T10:00:00",
            arrayListOf(InsCoverageDetail.CoveredTrip.Destination("ES")))
        // The amount "1234.50" is passed as a string and is expected back unchanged, trailing zero
        // included.
        val plan = PlanForQuoteRQ("PLAN-1", "CAR", arrayListOf(CoveredTraveler("Traveler 1", "John", "Smith", "IE")),
            InsCoverageDetail("Single", "EUR", "1234.50", arrayListOf(trip)),
            InsuranceCustomer("16", "rate-7", "GARNOFEN", "2030-04-01T09:00:00", "https://rate.example/7", Engine("customer-1")))
        val request: InsuranceQuoteRQ = OTA_InsuranceQuoteRQ("Test", "1.002", "EN", Pos("EUR", "IE", "512468", null, null), plan)

        // Passing InsuranceQuoteRQ as the declared type makes Gson use that type's serializer
        // rather than reflecting over the concrete OTA_InsuranceQuoteRQ. asJsonObject fails if the
        // serializer built anything but an object.
        val json = gson.toJsonTree(request, InsuranceQuoteRQ::class.java).asJsonObject

        assertEquals("Test", json.get("@Target").asString)
        // POS comes out as an object whose Source is an array, with the currency on its first
        // entry.
        assertEquals("EUR", json.getAsJsonObject("POS").getAsJsonArray("Source")[0].asJsonObject.get("@ISOCurrency").asString)
        val planJson = json.getAsJsonObject("PlanForQuoteRQ")
        assertEquals("PLAN-1", planJson.get("@PlanID").asString)
        val coverage = planJson.getAsJsonObject("InsCoverageDetail")
        // The coverage's amount and currency move into their own TotalTripCost object.
        assertEquals("1234.50", coverage.getAsJsonObject("TotalTripCost").get("@Amount").asString)
        assertEquals("EUR", coverage.getAsJsonObject("TotalTripCost").get("@CurrencyCode").asString)
        // Trips are wrapped twice, as a CoveredTrips object holding a CoveredTrip array.
        // Destinations follow the same shape, and each country becomes a CountryName with its
        // @Code.
        val tripJson = coverage.getAsJsonObject("CoveredTrips").getAsJsonArray("CoveredTrip")[0].asJsonObject
        assertEquals("2030-05-04T10:00:00", tripJson.get("@End").asString)
        assertEquals("ES", tripJson.getAsJsonObject("Destinations").getAsJsonArray("Destination")[0].asJsonObject
            .getAsJsonObject("CountryName").get("@Code").asString)
        val customer = planJson.getAsJsonObject("InsuranceCustomer")
        // The customer's rate id becomes UniqueID @ID. The Engine's customer id goes under
        // TPA_Extensions.Tracking as plain CustomerID, without an "@".
        assertEquals("rate-7", customer.getAsJsonObject("UniqueID").get("@ID").asString)
        assertEquals("customer-1", customer.getAsJsonObject("TPA_Extensions").getAsJsonObject("Tracking").get("CustomerID").asString)
    }
}
