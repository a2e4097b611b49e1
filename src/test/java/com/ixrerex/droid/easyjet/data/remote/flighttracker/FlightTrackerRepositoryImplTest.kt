/*
 * Runs the flight tracker repository against a MockWebServer through Retrofit with Gson and
 * RxJava2. It checks that a live update is a POST to the blog endpoint whose JSON body nests the
 * date as an object with an int date field, and that the response is parsed back into the blog.
 * The server is shut down after the test.
 */
package com.ixrerex.droid.easyjet.data.remote.flighttracker

import com.google.gson.JsonParser
import com.ixrerex.droid.easyjet.data.model.Date
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class FlightTrackerRepositoryImplTest {

    private val server = MockWebServer()

    private fun repository() = FlightTrackerRepositoryImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(FlightTrackerApi::class.java)
    )

    @After
    fun stop() = server.shutdown()

    @Test
    fun liveUpdatePostsTheReferenceAndDateAndReadsTheBlog() {
        server.enqueue(MockResponse().setBody(
            """{"flightNumber":"EZY8123","date":{"date":20261216},"eventHeader":"Delayed",
               "blogEntries":[]}"""))

        // blockingFirst waits for the Observable's first emitted blog. The single queued response
        // serves this one call.
        val blog = repository().flightTrackerLiveUpdate("K4X9ZQ", Date(20261216)).blockingFirst()

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals(FlightTrackerApi.FLIGHT_TRACKER_BLOG, request.path)
        // The body is parsed as JSON rather than compared as text, so field order and spacing in
        // Gson's output do not matter. The first argument is expected under flightNumber.
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("K4X9ZQ", body["flightNumber"].asString)
        assertEquals(20261216, body["date"].asJsonObject["date"].asInt)
        assertEquals("Delayed", blog.eventHeader)
        assertEquals(20261216, blog.date!!.date)
    }
}
