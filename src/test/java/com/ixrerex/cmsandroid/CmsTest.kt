package com.ixrerex.cmsandroid

import android.os.Looper
import com.ixrerex.cmsandroid.content.Type
import com.ixrerex.cmsandroid.network.UpdateCallback
import com.ixrerex.cmsandroid.parser.GsonParser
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

@RunWith(RobolectricTestRunner::class)
class CmsTest {

    class Toggle(val enabled: Boolean = false)

    private val type = object : Type<Toggle>(Toggle::class.java, "client.toggle", GsonParser(Toggle::class.java)) {
        override fun getDefaultJson() = """{"enabled":false}"""
    }

    @Test
    fun servesTheDefaultThenTheServersContentWithItsETag() {
        val headers = mutableListOf<String?>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/cms/client.toggle") { exchange ->
                headers += exchange.requestHeaders.getFirst("X-MTT-Tenant-ID")
                val body = """{"enabled":true}""".toByteArray()
                exchange.responseHeaders.add("ETag", "v2")
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val cacheDir = File(RuntimeEnvironment.getApplication().cacheDir, "cms-test").apply { mkdirs() }
            val cms = Cms.configure("http://127.0.0.1:${server.address.port}/cms/", "tenant-1",
                OkHttpClient(), cacheDir, listOf(type))
            var updated = 0
            cms.setUpdateCallback(object : UpdateCallback {
                override fun onTypeUpdated(type: Type<*>) { updated++ }
                override fun onTypeNotModified(type: Type<*>) {}
                override fun onTypeUpdateFailed(type: Type<*>, error: Throwable) { throw AssertionError(error) }
            })

            // The first read parses the bundled default and asks the server for newer content.
            assertEquals(false, Cms.getInstance().get(Toggle::class.java).enabled)
            val deadline = System.currentTimeMillis() + 5000
            while (updated == 0 && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertEquals(1, updated)
            assertEquals(true, Cms.getInstance().get(Toggle::class.java).enabled)
            assertEquals(listOf<String?>("tenant-1"), headers)

            // A new instance reads the server's content, with its tag, from the disk cache.
            val again = Cms.configure("http://127.0.0.1:1/", "tenant-1", OkHttpClient(), cacheDir, listOf(type))
            assertEquals("v2", again.utils.readTagObject(Toggle::class.java).tag)
        } finally {
            server.stop(0)
        }
    }

    @Test
    fun asksTheServerAgainOnceATypeIsClearedFromMemory() {
        var requests = 0
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/cms/client.toggle") { exchange ->
                requests++
                val body = """{"enabled":true}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val cacheDir = File(RuntimeEnvironment.getApplication().cacheDir, "cms-clear").apply { mkdirs() }
            val cms = Cms.configure("http://127.0.0.1:${server.address.port}/cms/", "tenant-1",
                OkHttpClient(), cacheDir, listOf(type))
            var updated = 0
            cms.setUpdateCallback(object : UpdateCallback {
                override fun onTypeUpdated(type: Type<*>) { updated++ }
                override fun onTypeNotModified(type: Type<*>) {}
                override fun onTypeUpdateFailed(type: Type<*>, error: Throwable) { throw AssertionError(error) }
            })
            // Each read after a clear parses the cached content and asks the server for newer content.
            for (expected in 1..2) {
                cms.clear(Toggle::class.java)
                cms.get(Toggle::class.java)
                val deadline = System.currentTimeMillis() + 5000
                while (updated < expected && System.currentTimeMillis() < deadline) {
                    shadowOf(Looper.getMainLooper()).idle()
                    Thread.sleep(20)
                }
            }
            assertEquals(2, requests)
        } finally {
            server.stop(0)
        }
    }
}
