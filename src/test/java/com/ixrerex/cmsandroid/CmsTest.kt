/*
 * Drives the CMS client against a local HTTP server that serves one toggle type. Cms.configure
 * takes a base URL, a tenant ID, an OkHttp client, a cache directory and the types. The test's
 * UpdateCallback counts updated types in an AtomicInteger, and awaitUpdates runs the main looper
 * until that count is reached, because a fetch reports back only after the read has returned. The
 * tests cover the first read, a later instance reading the disk cache, and reads after clearing a
 * type from memory.
 */
package com.ixrerex.cmsandroid

import android.os.Looper
import com.ixrerex.cmsandroid.content.Type
import com.ixrerex.cmsandroid.network.UpdateCallback
import com.ixrerex.cmsandroid.parser.GsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class CmsTest {

    /**
     * enabled defaults to false, which matches the type's default JSON.
     */
    class Toggle(val enabled: Boolean = false)

    /**
     * The type binds Toggle to the key client.toggle and parses its content with Gson.
     */
    private val type = object : Type<Toggle>(Toggle::class.java, "client.toggle", GsonParser(Toggle::class.java)) {
        override fun getDefaultJson() = """{"enabled":false}"""
    }

    @Test
    fun servesTheDefaultThenTheServersContentWithItsETag() {
        val headers = mutableListOf<String?>()
        // Records the tenant header of each request and answers with the ETag v2.
        val server = toggleServer { exchange ->
            headers += exchange.requestHeaders.getFirst("X-MTT-Tenant-ID")
            exchange.responseHeaders.add("ETag", "v2")
        }
        try {
            val updated = AtomicInteger()
            val cacheDir = cacheDir("cms-test")
            cmsOn(server, cacheDir, updated)

            // The first read parses the bundled default and asks the server for newer content.
            assertEquals(false, Cms.getInstance().get(Toggle::class.java).enabled)
            awaitUpdates(updated, 1)
            assertEquals(1, updated.get())
            assertEquals(true, Cms.getInstance().get(Toggle::class.java).enabled)
            // There was exactly one request, and it carried the tenant ID passed to configure.
            assertEquals(listOf<String?>("tenant-1"), headers)

            // A new instance reads the server's content, with its tag, from the disk cache.
            val again = Cms.configure("http://127.0.0.1:1/", "tenant-1", OkHttpClient(), cacheDir, listOf(type))
            // The base URL points at port 1 and not at the test server, so the tag v2 can only
            // have come from cacheDir.
            assertEquals("v2", again.utils.readTagObject(Toggle::class.java).tag)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun asksTheServerAgainOnceATypeIsClearedFromMemory() {
        var requests = 0
        // Counts the requests the server receives; the loop below expects one request per clear.
        val server = toggleServer { requests++ }
        try {
            val updated = AtomicInteger()
            val cms = cmsOn(server, cacheDir("cms-clear"), updated)
            // Each read after a clear parses the cached content and asks the server for newer content.
            for (expected in 1..2) {
                cms.clear(Toggle::class.java)
                cms.get(Toggle::class.java)
                awaitUpdates(updated, expected)
            }
            assertEquals(2, requests)
        } finally {
            server.stop(0)
        }
    }

    /** A local CMS server whose toggle reads enabled; [heard] sees each request before it is answered. */
    private fun toggleServer(heard: (HttpExchange) -> Unit) = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        // heard runs before sendResponseHeaders, so any header it adds, such as the ETag, goes out
        // with the response; use closes the body, which ends the exchange.
        createContext("/cms/client.toggle") { exchange ->
            heard(exchange)
            val body = """{"enabled":true}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Each test passes its own name, so the two tests cache in separate directories.
     */
    private fun cacheDir(name: String) = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { mkdirs() }

    /** The CMS on [server], caching in [cacheDir]; [updated] counts the types it updates. */
    private fun cmsOn(server: HttpServer, cacheDir: File, updated: AtomicInteger): Cms {
        // The base URL ends in /cms/; with the type key added, the request reaches the server's
        // /cms/client.toggle context.
        val cms = Cms.configure("http://127.0.0.1:${server.address.port}/cms/", "tenant-1",
            OkHttpClient(), cacheDir, listOf(type))
        cms.setUpdateCallback(object : UpdateCallback {
            override fun onTypeUpdated(type: Type<*>) { updated.incrementAndGet() }
            override fun onTypeNotModified(type: Type<*>) {}
            // A failed update throws an AssertionError from the callback instead of passing
            // unnoticed.
            override fun onTypeUpdateFailed(type: Type<*>, error: Throwable) { throw AssertionError(error) }
        })
        return cms
    }

    /**
     * Polls for up to five seconds, idling the main looper so posted callbacks run and sleeping 20
     * ms between checks. On timeout it returns quietly, and the caller's next assertion reports
     * the shortfall.
     */
    private fun awaitUpdates(updated: AtomicInteger, count: Int) {
        val deadline = System.currentTimeMillis() + 5000
        while (updated.get() < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}
