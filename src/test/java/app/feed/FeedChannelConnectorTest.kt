package app.feed

import app.apikey.ApiKeyProvider
import app.coroutines.CoroutineContextProvider
import app.grpc.GrpcAddressProvider
import app.map2.Fr24Logger
import app.mobilesettings.MobileSettingsStore
import app.useragent.UserAgentProvider
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The feed channel goes to the address the stored settings name, and is reused until shut down. */
@RunWith(RobolectricTestRunner::class)
class FeedChannelConnectorTest {
    @Test
    fun feedChannelFollowsStoredSettingsAndIsReusedUntilShutdown() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("feed", 0)
        prefs.edit().putString("PREF_KEY_MOBILE_SETTINGS_DATA", """{"grpc":{"feed":{"url":"localhost","port":50051}}}""").commit()
        val store = MobileSettingsStore(prefs, Gson(), ApiKeyProvider())
        val registry = GrpcChannelRegistry(GrpcAddressProvider(store), app, CoroutineContextProvider(), UserAgentProvider(), Fr24Logger())

        val first = registry.getChannel(ChannelType.FEED).await()
        assertEquals("localhost:50051", first.authority())
        assertSame(first, registry.getChannel(ChannelType.FEED).await())

        first.shutdownNow()
        val second = registry.getChannel(ChannelType.FEED).await()
        assertNotSame(first, second)
        second.shutdownNow()
        Unit
    }
}
