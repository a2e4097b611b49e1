/*
 * Drives the radar screen against a TLS mock server in three cases: a full load, an empty settings
 * answer, and a trail answer held back until the screen has paused. Each test calls serve first.
 * serve trusts a fresh certificate for the whole process, routes every request through one
 * path-to-response function and stores the settings address in the default preferences. Only then
 * is the activity built. The settings document names the other addresses, so every later request
 * reaches the same server, and stop restores the saved socket factory and shuts the server down
 * after each test.
 */
package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import com.dalrevio.sdk.R as RadarR
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.flight.radar.CysaTixActivity
import garnofen.core.data.session.idleUntil
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.HttpsURLConnection

/**
 * The flight radar as the flight tracker opens it for an aircraft (CysaTixActivity.launch): the
 * radar SDK takes its settings from the address its own setting names, searches the registration
 * at the search address they give, loads the live flight found from their flight address and shows
 * it in the cab; the screen's spinner goes once the aircraft is visible. The SDK asks https:// of
 * each address, so the local server speaks TLS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class, shadows = [MapViewWithoutRenderer::class])
class RadarJobTest {

    /**
     * Captured when the test instance is made, before serve replaces the process-wide default;
     * stop puts it back so later tests in the same JVM do not trust only this test's certificate.
     */
    private val trustedSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    /**
     * JUnit builds a new instance for each test, so each test has its own server.
     */
    private val radarServer = MockWebServer()

    @After
    fun stop() {
        HttpsURLConnection.setDefaultSSLSocketFactory(trustedSocketFactory)
        radarServer.shutdown()
    }

    @Test
    fun radarShowsTheLiveFlightOfTheAircraft() {
        // Epoch seconds; the flight's timestamp, its departure (now - 1800, half an hour earlier)
        // and its trail points (60 and 600 seconds ago) are all set from it, so the data stays
        // current whenever the test runs.
        val now = System.currentTimeMillis() / 1000
        // Paths are matched whole, query included; any other request, such as one for the plane
        // list, gets 404.
        serve { host, path ->
            when (path) {
                "/mobileSettings" -> MockResponse().setBody(settings(host))
                "/search?query=G-EZAB" -> MockResponse().setBody("""{"results":[{"id":"G-EZAB","type":"aircraft"},
                    {"id":"2f1a","type":"live","detail":{"reg":"G-EZAB"}}]}""")
                "/detail?flightId=2f1a" -> MockResponse().setBody(liveFlight(now))
                else -> MockResponse().setResponseCode(404)
            }
        }

        // The registration is passed with spaces around it; the search path asserted below shows
        // it reaches the server as G-EZAB.
        val radar = Robolectric.buildActivity(CysaTixActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CysaTixActivity::class.java).putExtra("extraFlightNumber", " G-EZAB "))
            .setup().get()
        idleUntil { radar.requireViewById<View>(R.id.flight_radar_progress).visibility == View.GONE }

        assertEquals(View.GONE, radar.requireViewById<View>(R.id.flight_radar_progress).visibility)
        assertEquals(View.VISIBLE, radar.requireViewById<View>(RadarR.id.mapView).visibility)
        assertEquals("U28001", radar.requireViewById<TextView>(RadarR.id.txtSmallFlightNumber).text.toString())
        assertEquals("Amsterdam", radar.requireViewById<TextView>(RadarR.id.txtSmallTo).text.toString())
        // takeRequest waits with no time limit, so this reads the first three requests in the
        // order the server got them: settings, then search, then detail. A request that never
        // comes would hang here.
        assertEquals(listOf("/mobileSettings", "/search?query=G-EZAB", "/detail?flightId=2f1a"),
            List(3) { radarServer.takeRequest().path })
    }

    /** Serves [answer] over TLS as the radar's server and points the SDK's settings at it. */
    private fun serve(answer: (String, String) -> MockResponse) {
        val host = "${radarServer.hostName}:${radarServer.port}"
        // The certificate names the server's host, so the host check during the TLS handshake
        // matches.
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName(radarServer.hostName).build()
        radarServer.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        // Replaces the default for every HttpsURLConnection in the process, trusting only this
        // certificate until stop restores it.
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory())
        radarServer.dispatcher = object : Dispatcher() {
            // A request with no path is answered as the empty path, which falls to the caller's
            // default branch.
            override fun dispatch(request: RecordedRequest): MockResponse = answer(host, request.path.orEmpty())
        }
        // commit writes synchronously, so the address is in place before the activity is built.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("mobileSettingsUrl", "https://$host/mobileSettings").commit()
    }

    private fun radarIntent() =
        Intent(RuntimeEnvironment.getApplication(), CysaTixActivity::class.java).putExtra("extraFlightNumber", "G-EZAB")

    /** The radar's settings document, naming the search and flight addresses on [host]. */
    private fun settings(host: String) = """{"urls":{"search":{"freemium":"$host/search"},
        "feed":{"planeList":"$host/list","planeDetail":"$host/detail"}},
        "map":{"lapsedCoverageSeconds":600,"trailColourByMeters":[[0,"FF000080"],[10000,"0000FF80"]]}}"""

    /** Flight 2f1a, London to Amsterdam, seen at [now] with its trail. */
    private fun liveFlight(now: Long) = """{"uniqueID":"2f1a","flightNumber":"U28001","callSign":"TST8001",
        "registration":"G-EZAB","aircraft":"A320","aircraftGroup":"A320","from":"LGW","to":"AMS",
        "geoPos":{"latitude":51.9,"longitude":2.5},"heading":75,"speed":430,"altitude":36000,"timestamp":$now,
        "airline":"Test Air","from_city":"London, United Kingdom","from_iata":"LGW",
        "to_city":"Amsterdam, Netherlands","to_iata":"AMS","to_pos":[52.3,4.76],"departure":${now - 1800},
        "trail":[51.8,2.1,3600,75,${now - 60},51.4,0.9,2400,70,${now - 600}]}"""

    @Test
    fun radarClosesWhenTheSettingsAnswerIsEmpty() {
        // Every path, the settings address included, gets an empty body.
        serve { _, _ -> MockResponse().setBody("") }

        val radar = Robolectric.buildActivity(CysaTixActivity::class.java, radarIntent()).setup().get()
        idleUntil { radar.isFinishing }

        assertTrue(radar.isFinishing)
    }

    @Test
    fun radarShowsTheFlightWhenItsTrailCameWhileTheScreenWasPaused() {
        val now = System.currentTimeMillis() / 1000
        // Counts requests for the flight's detail; the first loads the flight, the second is the
        // trail's.
        val trailAsked = AtomicInteger()
        val paused = CountDownLatch(1)
        serve { host, path ->
            when (path) {
                "/mobileSettings" -> MockResponse().setBody(settings(host))
                "/search?query=G-EZAB" -> MockResponse().setBody("""{"results":[{"id":"2f1a","type":"live","detail":{"reg":"G-EZAB"}}]}""")
                "/detail?flightId=2f1a" -> {
                    // The second call is the trail's; it is answered once the screen has paused.
                    if (trailAsked.incrementAndGet() == 2) paused.await(10, TimeUnit.SECONDS)
                    MockResponse().setBody(liveFlight(now))
                }
                else -> MockResponse().setResponseCode(404)
            }
        }

        val controller = Robolectric.buildActivity(CysaTixActivity::class.java, radarIntent()).setup()
        // The count is raised before the server thread waits, so by now the trail's answer is held
        // at the latch.
        idleUntil { trailAsked.get() == 2 }
        // Pausing before releasing the latch makes the trail's answer arrive while the screen is
        // paused.
        controller.pause()
        paused.countDown()
        // The trail's answer reaches the paused screen.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(25) }
        // Once resumed, the screen is expected to show the flight and drop its spinner.
        controller.resume()
        val radar = controller.get()
        idleUntil { radar.requireViewById<View>(R.id.flight_radar_progress).visibility == View.GONE }

        assertEquals(View.GONE, radar.requireViewById<View>(R.id.flight_radar_progress).visibility)
        assertEquals("Amsterdam", radar.requireViewById<TextView>(RadarR.id.txtSmallTo).text.toString())
    }
}
