/*
 * Wires the config and translation repositories to a MockWebServer through Retrofit and a
 * cacheable OkHttp client, with settings backed by shared preferences. Each test queues the
 * server's answers in the order the repository asks for them, then calls the repository. The
 * config test checks a good answer followed by a 500. The first translations test checks a
 * download followed by a repeat at the same version. The last checks a newer version whose file
 * download breaks off. The recorded paths and the request count show which calls were made.
 */
package garnofen.core.data.ctsettings

import android.content.Context
import garnofen.api.cdn.api.ConfigFileAPI
import garnofen.api.cdn.api.LanguagesAPI
import garnofen.api.cdn.service.CDNConfigService
import garnofen.api.cdn.service.CDNService
import garnofen.api.reporting.service.ReportsService
import garnofen.core.data.ctsettings.languages.LanguagesRepository
import garnofen.core.data.scope.Engine
import garnofen.core.di.providers.OkHttpModule
import garnofen.core.network.EndpointsResolver
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.Reporting
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Locale

/**
 * The SDK fetches its config file and its translations from the CDN, keeps them in its settings
 * and falls back to what it kept when the CDN fails.
 */
@RunWith(RobolectricTestRunner::class)
class CarHireConfigAndTranslationsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The server answers queued responses in order and records each request for takeRequest and
     * requestCount.
     */
    private val server = MockWebServer()
    /**
     * Retrofit points at the server's root, so the paths the APIs build become the recorded
     * request paths.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .client(OkHttpModule.providesCacheableOkHttpClient(context, false))
        .addConverterFactory(GsonConverterFactory.create()).build()
    /**
     * The client id "512468" given here is what the config's partner list is matched against.
     */
    private val settings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    private val dispatchers = CoroutinesDispatcherProvider()

    /**
     * Each test starts its own server, shut down afterwards.
     */
    @After
    fun stop() = server.shutdown()

    @Test
    fun configIsFetchedForTheEnvironmentKeptAndUsedWhenTheCdnFails() = runBlocking {
        // STAGING resolves to the /test_native_config path that the first recorded request shows.
        val repository = ConfigRepository(
            ConfigFileAPI(retrofit.create(CDNConfigService::class.java), EndpointsResolver("STAGING"), dispatchers),
            settings,
            Reporting("512468", "Test", "impl", "STAGING", retrofit.create(ReportsService::class.java), Engine()))
        // The first fetch gets a config with a single partner, tagged AIR, whose clientIds hold
        // "512468".
        server.enqueue(MockResponse().setBody("""{"enableZeroExcess":true,"partners":[
            {"name":"Airline","tag":"AIR","clientIds":["512468"],"enableZeroExcess":false}]}"""))
        // The second fetch gets a 500, so its answer must come from what was kept.
        server.enqueue(MockResponse().setResponseCode(500))

        assertEquals("Airline", repository.getConfigFile().partners.single().name)
        assertEquals("/test_native_config/config.json", server.takeRequest().path)
        // The partner is found because its clientIds contain the settings' client id.
        assertEquals("AIR", settings.findPartner()?.tag)
        // The partner's flag narrows the global one.
        assertFalse(settings.isZeroExcessEnabled())

        // Despite the 500, the kept config comes back, with its global enableZeroExcess still
        // true.
        assertTrue(repository.getConfigFile().enableZeroExcess)
    }

    @Test
    fun translationsOfTheLocaleAreDownloadedOnlyWhenNewerWithThePartnersTexts() = runBlocking {
        val languages = Languages(context, settings)
        val repository = LanguagesRepository(
            LanguagesAPI(retrofit.create(CDNService::class.java), "test_translations", Locale.UK, dispatchers),
            settings, languages, dispatchers)
        // Locale.UK is en-GB, so the en-GB entry at timestamp 7 is the one matched, and the de-DE
        // entry is ignored.
        val versions = """{"products":[{"productName":"Mobile.Smartblock.Rentals.V2","versions":[
            {"name":"de-DE","timestamp":5},{"name":"en-GB","timestamp":7}]}]}"""
        server.enqueue(MockResponse().setBody(versions))
        server.enqueue(MockResponse().setBody("""{"languageItems":[
            {"i":"Car.Title","v":"Car","custom":[{"i":"AIR","v":"Airline car"}]},{"i":"Car.Seats","v":"Seats"}]}"""))
        // The second call is given only the versions file again, still at timestamp 7.
        server.enqueue(MockResponse().setBody(versions))

        // Dots in keys become underscores. Car.Title takes its AIR custom text "Airline car" over
        // the default "Car", while Car.Seats has no custom entry and keeps "Seats".
        val expected = mapOf("Car_Title" to "Airline car", "Car_Seats" to "Seats")
        assertEquals(expected, repository.getLanguageMap("AIR"))
        assertEquals("/test_translations/versions.json", server.takeRequest().path)
        // The file name joins product, locale and timestamp:
        // Mobile.Smartblock.Rentals.V2_en-GB_7.json.
        assertEquals("/test_translations/Mobile.Smartblock.Rentals.V2_en-GB_7.json", server.takeRequest().path)

        // The same version again is served from the settings, without a download.
        assertEquals(expected, repository.getLanguageMap("AIR"))
        // Three requests in all: versions, file, then versions again.
        assertEquals(3, server.requestCount)
    }

    @Test
    fun aTranslationsDownloadThatBreaksOffLeavesTheKeptTexts() = runBlocking {
        val repository = LanguagesRepository(
            LanguagesAPI(retrofit.create(CDNService::class.java), "test_translations", Locale.UK, dispatchers),
            settings, Languages(context, settings), dispatchers)
        // The kept map is the answer expected once the newer download fails.
        settings.save(hashMapOf("Car_Title" to "Car"), null)
        // A newer version than the kept one, whose file download breaks off.
        server.enqueue(MockResponse().setBody("""{"products":[{"productName":"Mobile.Smartblock.Rentals.V2","versions":[
            {"name":"en-GB","timestamp":99999999999999}]}]}"""))
        // The two queued answers drop the connection once the request is read, so requests after
        // the versions file get no body.
        repeat(2) { server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)) }

        // With a null tag no partner texts are asked for, and the saved map comes back unchanged.
        assertEquals(mapOf("Car_Title" to "Car"), repository.getLanguageMap(null))
    }
}
