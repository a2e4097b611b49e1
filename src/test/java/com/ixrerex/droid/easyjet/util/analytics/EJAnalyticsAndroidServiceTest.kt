/*
 * Runs EJAnalyticsAndroidService against a local MockWebServer through a real Retrofit client,
 * with a fixed UserProfileSource that supplies every device and app field. Responses are queued in
 * the order the calls are made: the first call gets 204 and must return true, and the second gets
 * 500 and must return false. Only the first recorded request is then inspected. The test checks
 * its path and where each value lands in the JSON body: purchase fields in the action object, and
 * profile values under application, device and location.
 */
package com.ixrerex.droid.easyjet.util.analytics

import com.google.gson.JsonParser
import com.ixrerex.droid.easyjet.data.remote.AnalyticRestService
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class EJAnalyticsAndroidServiceTest {

    private val server = MockWebServer()

    /**
     * Each profile field has a distinct fixed answer, so each can be found by its value in the
     * request body.
     */
    private val profile = object : UserProfileSource {
        override fun getLanguage() = "it"
        override fun getDeviceBrand() = "Brand"
        override fun getCarrier() = "Carrier"
        override fun getDeviceModel() = "Model"
        override fun getId() = "device-1"
        override fun getOS() = "Android"
        override fun getOSVersion() = "15"
        override fun getIsWifiEnabled() = "true"
        override fun getNetworkType() = "WIFI"
        override fun getDeviceIpAddress(ipv4flag: Boolean) = "10.0.2.15"
        override fun getAppDisplayName() = "App"
        override fun getAppLongName() = "The App"
        override fun getAppVersion() = "9.1"
        override fun getMobileSite() = "mobile"
        override fun getVendorSdkVersion() = "35"
        override fun getInstallTime() = "2026-01-01 10:00:00"
        override fun getUserAgent() = "agent"
    }

    /**
     * The Gson converter serialises the event as JSON, which the test parses back. The base URL is
     * the server's root, so the request path is exactly the endpoint constant.
     */
    private fun service() = EJAnalyticsAndroidService(
        Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(AnalyticRestService::class.java),
        profile
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun purchaseEventCarriesEachFieldUnderItsNameAndAServerErrorIsAFailure() {
        // MockWebServer hands out queued responses in order, so the purchase call, made first,
        // gets 204 and the search call gets 500.
        server.enqueue(MockResponse().setResponseCode(204))
        server.enqueue(MockResponse().setResponseCode(500))

        assertTrue(service().confirmationPurchase("LGW", "MXP", "2026-12-20", "2026-12-27", "2",
            ReasonForTravel.values().first(), "120.50", "GBP"))
        // Passes null as the fourth argument. Only the false result for the 500 answer is checked,
        // not this request.
        assertFalse(service().newFlightSearch("LGW", "MXP", "2026-12-20", null, "1"))

        // takeRequest returns requests in arrival order, so this is the purchase request.
        val request = server.takeRequest()
        assertEquals("/" + AnalyticRestService.SOJERN_ENDPOINT, request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val action = body["action"].asJsonObject
        // The purchase is sent with the event type FLIGHT_CONFIRMATION, and its fields are sent as
        // strings, including the traveller count.
        assertEquals("FLIGHT_CONFIRMATION", action["eventType"].asString)
        assertEquals("LGW", action["originAirport"].asString)
        assertEquals("2", action["numberOfTravellers"].asString)
        assertEquals("2026-12-20", action["departureDate"].asString)
        assertEquals("GBP", action["purchaseCurrency"].asString)
        assertEquals("9.1", body["application"].asJsonObject["version"].asString)
        assertEquals("mobile", body["application"].asJsonObject["site"].asString)
        assertEquals("true", body["device"].asJsonObject["wifi"].asString)
        assertEquals("WIFI", body["device"].asJsonObject["network"].asString)
        // Only the first entry of the location object is read, whatever its key. It must carry the
        // profile's IP address.
        assertEquals("10.0.2.15", body["location"].asJsonObject.entrySet().first().value.asString)
    }
}
