/*
 * Tests GetLoyaltyUseCase end to end against a local MockWebServer. A Retrofit CommonService
 * points at the server, and LoyaltyAccountRequestBuilder and LoyaltyRepository are wired from
 * fixed settings. The session's only working member is loyalty(), so each test can read back what
 * the use case kept. Each test enqueues canned replies in the order its calls will consume them,
 * then checks the recorded requests, the request count and the shared Loyalty object.
 */
package garnofen.core.loyalty

import android.content.Context
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.api.ota.common.service.CommonService
import garnofen.core.data.Settings
import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.loyalty.mapper.LoyaltyAccountRequestBuilder
import garnofen.core.loyalty.usecases.GetLoyaltyUseCase
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.Result
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/**
 * The SDK reads the programme's loyalty merchandise and the customer's account with the session's
 * loyalty account token, and keeps them in the session.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyReadTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    /**
     * The base URL is the server's root and replies are read with Gson converters, so the
     * repository's relative paths land on the mock server and its JSON replies are parsed as the
     * service would parse them.
     */
    private val service = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create()).build().create(CommonService::class.java)
    private val settings = Settings("IE", "EUR")
    private val ctSettings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    private val loyalty = Loyalty(settings, ctSettings, Languages(context, ctSettings), null, "en")
    /**
     * Delegation to the proxy makes every SessionData member throw except loyalty(), which is
     * overridden here. A use case touching any other session member fails the test with that
     * member's name.
     */
    private val session = object : SessionData by sessionOf() {
        override fun loyalty() = this@LoyaltyReadTest.loyalty
    }

    /**
     * JUnit builds a new instance of the class for each test, so each test gets its own server,
     * and it is shut down here.
     */
    @After
    fun stop() = server.shutdown()

    /**
     * Builds a new builder, repository and use case on each call, but all of them share this
     * test's service, settings, session and Loyalty. What one use case keeps is therefore visible
     * through loyalty and to the next use case. The token reaches both the request builder and the
     * use case.
     */
    private fun useCase(token: String?): GetLoyaltyUseCase {
        val engine = Engine("customer-1")
        val builder = LoyaltyAccountRequestBuilder(settings, "512468", "en", "Production", "order-9", token, engine)
        val repository = LoyaltyRepository(service, settings, builder, CoroutinesDispatcherProvider(), "512468", "en")
        return GetLoyaltyUseCase(repository, session, token, "en", settings)
    }

    @Test
    fun merchandiseIsReadWithTheTokenAndSettingsOnceAndKeptInTheSession() = runBlocking {
        // The reply carries merchandise and an empty account; only programId is asserted.
        server.enqueue(MockResponse().setBody("""{"Data":{"loyaltyMerchandise":{"programId":"PLUS",
            "programName":"Plus","earningUnit":"point","earningUnits":"points"},"loyaltyAccount":{}}}"""))
        val useCase = useCase("tok-42")

        val merch = useCase.fetchLoyaltyMerch()

        assertEquals("PLUS", (merch as Result.Success).data.programId)
        val request = server.takeRequest()
        // The read goes to one JSON endpoint, with the message type carried in the query string.
        assertEquals("/cartrawlerota/json?type=OTA_ReadRQ", request.path)
        val body = request.body.readUtf8()
        // The token is sent as the "@ID" field; the body is passed as the failure message, so a
        // mismatch prints it.
        assertTrue(body, body.contains("\"@ID\":\"tok-42\""))
        // Currency and country come from settings, and 512468 from the builder and repository
        // arguments.
        assertTrue(body, body.contains("\"EUR\"") && body.contains("\"IE\"") && body.contains("\"512468\""))
        // The fetched merchandise is also kept in the shared Loyalty.
        assertEquals("PLUS", loyalty.programId())
        // The second call is answered from the session.
        assertEquals(merch, useCase.fetchLoyaltyMerch())
        // A single recorded request proves the second call never reached the network.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aFailedReadIsAnErrorAndKeepsNothingSoTheNextCallFetchesAgain() = runBlocking {
        // The first reply fails with 500 and the second succeeds; the calls consume them in this
        // order.
        server.enqueue(MockResponse().setResponseCode(500))
        server.enqueue(MockResponse().setBody("""{"Data":{"loyaltyMerchandise":{"programId":"PLUS"}}}"""))
        val useCase = useCase("tok-42")

        assertTrue(useCase.fetchLoyaltyMerch() is Result.Error)
        // Nothing is kept after the error, which is why the next call goes back to the server.
        assertNull(loyalty.response)
        assertTrue(useCase.fetchLoyaltyMerch() is Result.Success)
        // Two requests show the failure was not cached.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun theProfileIsReadOnlyWithATokenAndAPartnerOfTheImplementationId() = runBlocking {
        // The single partner lists 512468 and implementation id "impl"; its other positional
        // fields are left empty or null.
        val configs = ConfigFile(partners = listOf(Partner("Airline", "air", null, listOf("512468"), null, null, null,
            null, "", supplierBenefitCodes = emptyList(), landingPageIcons = null, landingPageIconsDark = null,
            implementationID = "impl")))
        server.enqueue(MockResponse().setBody("""{"Data":{"loyaltyAccount":{}}}"""))

        // With no token, or below with an implementation id no partner has, the answer is null.
        assertNull(useCase(null).loyaltyProfileData("impl", configs))
        assertNull(useCase("tok-42").loyaltyProfileData("other", configs))
        // Zero requests means both refusals happen before any network call, so the one enqueued
        // reply is still waiting for the call below.
        assertEquals(0, server.requestCount)

        val account = useCase("tok-42").loyaltyProfileData("impl", configs)
        assertNotNull(account)
        // The very instance returned, not an equal copy, is stored in the shared Loyalty as the
        // customer's account.
        assertSame(account, loyalty.customerAccountData)
        assertEquals(1, server.requestCount)
    }

    /**
     * Builds a SessionData through java.lang.reflect.Proxy; its handler throws
     * UnsupportedOperationException carrying the invoked method's name for every interface method.
     */
    private fun sessionOf(): SessionData = java.lang.reflect.Proxy.newProxyInstance(
        SessionData::class.java.classLoader, arrayOf(SessionData::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as SessionData
}
