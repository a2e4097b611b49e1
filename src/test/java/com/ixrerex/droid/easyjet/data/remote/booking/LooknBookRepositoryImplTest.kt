/*
 * Checks the image-search repository against a MockWebServer through a real Retrofit stack with
 * Gson and RxJava2 adapters, so both the request shape and the JSON parsing are exercised. Each
 * test queues canned JSON and calls the repository. It then inspects what the server received and
 * passes the parsed result to LooknBookUtils.getMatchType. The server is shut down after each
 * test.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.domain.model.booking.LooknBookUtils
import com.ixrerex.droid.easyjet.domain.model.booking.MatchType
import java.util.UUID
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LooknBookRepositoryImplTest {

    private val server = MockWebServer()

    /**
     * A new repository is built on each call, all against the same server, which serves responses
     * in the order they were enqueued, whichever instance asks.
     */
    private fun repository() = LooknBookRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LooknBookApi::class.java)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun uploadedImageIsSentAsMultipartAndItsResultClassified() {
        server.enqueue(MockResponse().setBody(
            """{"Id":"42","Latitude":45.6,"Longitude":8.7,"LocationConfidence":"H",
               "LocationSuggestions":[{"Order":1,"Type":0,"Airport":{"AirportCode":"MXP","IsWorldwide":false}}],
               "SubjectSuggestions":[]}"""))
        val image = byteArrayOf(1, 2, 3)

        val result = repository().uploadSearchImage(image, "app-1", "it").blockingFirst()

        val request = server.takeRequest()
        assertEquals("/Search", request.path)
        val body = request.body.readUtf8()
        assertTrue(body.contains("name=\"appId\"") && body.contains("app-1"))
        assertTrue(body.contains("name=\"language\""))
        // Pulls the filename out of the multipart image part. At 72 characters and ending in the
        // 36-character name-based UUID of the bytes, it leaves 36 characters before the UUID, and
        // the same image always gives the same suffix.
        val fileName = Regex("name=\"image\"; filename=\"([^\"]+)\"").find(body)!!.groupValues[1]
        assertEquals(72, fileName.length)
        assertTrue(fileName.endsWith(UUID.nameUUIDFromBytes(image).toString()))
        // One airport location suggestion with confidence "H" and no subjects is expected to
        // classify as EXACT.
        assertEquals(MatchType.EXACT, LooknBookUtils().getMatchType(result))
    }

    @Test
    fun noLocationWithSubjectsIsPartialUnlessTheServerFoundNothing() {
        // The shared body is kept without braces so the second response can append a Messages
        // array before closing the object.
        val noLocation = """"Id":"7","Latitude":0,"Longitude":0,"LocationConfidence":"X","LocationSuggestions":[],
            "SubjectSuggestions":[{"Order":1,"Type":1,"MainTag":"beach"}]"""
        server.enqueue(MockResponse().setBody("{$noLocation}"))
        server.enqueue(MockResponse().setBody("""{$noLocation,"Messages":[{"Key":"NotFound"}]}"""))
        val utils = LooknBookUtils()

        // Without a location but with a subject suggestion, the result is PARTIAL.
        assertEquals(MatchType.PARTIAL, utils.getMatchType(repository().getSearchData("7").blockingGet().body()))
        // The same payload plus a NotFound message gives NO_MATCH, so the message outweighs the
        // subject suggestion.
        assertEquals(MatchType.NO_MATCH, utils.getMatchType(repository().getSearchData("7").blockingGet().body()))
        // takeRequest hands back requests in arrival order, so only the first lookup's path is
        // checked here.
        assertEquals("/Search/7", server.takeRequest().path)
    }
}
