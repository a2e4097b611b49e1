package app.mobilesettings

import app.apikey.ApiKeyProvider
import app.coroutines.CoroutineContextProvider
import app.network.RequestClient
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings are kept only from a clean answer; a refused key reports false at once. */
@RunWith(RobolectricTestRunner::class)
class MobileSettingsFetcherTest {
    private var code = 200
    private var body = ""
    private val client = OkHttpClient.Builder().addInterceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
            .body(body.toResponseBody()).build()
    }.build()

    @Test
    fun refreshKeepsCleanSettingsOnly() = runBlocking {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
        val store = MobileSettingsStore(prefs, Gson(), ApiKeyProvider("key"))
        val fetcher = MobileSettingsFetcher(RequestClient(client, Gson()), CoroutineContextProvider(), store, ApiKeyProvider("key"))

        body = """{"timestamp":7}"""
        assertTrue(fetcher.refreshSettings())
        assertEquals(7, store.mobileSettingsData!!.timestamp)

        body = """{"result":"error","timestamp":9}"""
        assertTrue(fetcher.refreshSettings())
        assertEquals(7, store.mobileSettingsData!!.timestamp)

        code = 403
        assertFalse(fetcher.refreshSettings())
    }
}
