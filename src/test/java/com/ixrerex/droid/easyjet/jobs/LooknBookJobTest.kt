package com.ixrerex.droid.easyjet.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.LookBookEnabledResponse
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.ui.booking.airports.AirportSelectorActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity
import com.ixrerex.droid.easyjet.ui.booking.looknbook.loading.LoadingActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer
import java.io.ByteArrayInputStream
import java.time.Duration

/**
 * Look & Book, as a traveller starts it: on the flight search's destination picker (the CMS
 * turning it on for the language), a photo picked from the gallery is uploaded to the inspiration
 * search, the loading screen steps through its animations while the search runs (its steps'
 * labels, then its done label, showing), and the results screen lists the destinations that the
 * search suggested.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class LooknBookJobTest {

    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun aGalleryPhotoIsSearchedAndItsSuggestedDestinationsListed() {
        // Frames come as the test moves the clock on: the loading screen's animations play on without end.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers["client.lookbook.android"] = MockResponse().setBody(
            listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":{\"enabled\":true}" })
        Cms.getInstance().requestUpdate(LookBookEnabledResponse::class.java)
        await { Cms.getInstance().get(LookBookEnabledResponse::class.java).getLinkByLocale("en").enabled.takeIf { it } }
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{"route":{},"numAdults":1}}""")
        app.answers[BookingApi.FULL_AIRPORT_DATA] = MockResponse().setBody("""{"airports":{}}""")
        app.answers["v1.0/Search"] = MockResponse().setBody("""{"Id":"look-7"}""")
        app.answers["v1.0/Search/look-7"] = MockResponse().setBody(SEARCH_RESULT)

        MainActivity.showFlightSearch(app)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)!!.requireView()
        await { form.requireViewById<View>(R.id.mainContainer).takeIf { it.visibility == View.VISIBLE } }
        form.requireViewById<View>(R.id.destinationAirportCompoundedText).performClick()
        val picker = await {
            generateSequence { shadowOf(home).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AirportSelectorActivity::class.java.name }
        }
        val selector = Robolectric.buildActivity(AirportSelectorActivity::class.java, picker.intent).setup().get()

        // The Look & Book button, the last on the picker's bar, opens the gallery; the photo picked there goes to loading.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val bar = selector.requireViewById<ViewGroup>(R.id.container)
        bar.getChildAt(bar.childCount - 1).performClick()
        val gallery = shadowOf(selector).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, gallery.intent.action)
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(PHOTO))
        shadowOf(selector).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        val loading = Robolectric.buildActivity(LoadingActivity::class.java, shadowOf(selector).nextStartedActivity).setup().get()
        val uploading = loading.requireViewById<TextView>(R.id.txtUploading)
        assertTrue(uploading.isShown)
        assertEquals(loading.getString(R.string.lookandbook_loading_uploading), uploading.text.toString())

        val upload = app.awaitRequest("v1.0/Search").body.readUtf8()
        assertTrue(upload.contains("name=\"language\"") && upload.contains(String(PHOTO)))
        val resultsIntent = await {
            shadowOf(loading).nextStartedActivity?.takeIf { it.component?.className == LooknBookResultsActivity::class.java.name }
        }
        assertEquals("GET", app.awaitRequest("v1.0/Search/look-7").method)
        val done = loading.requireViewById<TextView>(R.id.txtDone)
        assertTrue(done.isShown && !uploading.isShown)
        assertEquals(loading.getString(R.string.lookandbook_loading_done), done.text.toString())

        val results = Robolectric.buildActivity(LooknBookResultsActivity::class.java, resultsIntent).setup().get()
        val similar = await { results.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        val first = await { similar.getChildAt(0).requireViewById<TextView>(R.id.destinationAirport).text?.takeIf { it.isNotEmpty() } }
        assertTrue(first.toString(), first.contains("Faro") && first.contains("FAO") && first.contains("Portugal"))
    }

    /**
     * A photo of a place far from any of the airline's airports: the results list the destinations
     * like the photo's subject beside the place's map, and the results screen closes when the
     * traveller leaves it.
     */
    @Test
    @Config(shadows = [MapViewWithoutRenderer::class])
    fun aPlaceFarFromAnAirportListsDestinationsAndItsResultsClose() {
        val loading = photoSearched(MockResponse().setBody(FAR_FROM_AIRPORTS))
        val resultsIntent = await {
            shadowOf(loading).nextStartedActivity?.takeIf { it.component?.className == LooknBookResultsActivity::class.java.name }
        }
        val screen = Robolectric.buildActivity(LooknBookResultsActivity::class.java, resultsIntent).setup()
        val similar = await { screen.get().findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        val first = await { similar.getChildAt(0).requireViewById<TextView>(R.id.destinationAirport).text?.takeIf { it.isNotEmpty() } }
        assertTrue(first.toString(), first.contains("Faro"))
        screen.pause().stop().destroy()
    }

    /** The search fails on the server: the loading screen offers to try again rather than waiting on. */
    @Test
    fun aFailedSearchEndsInTheErrorDialog() {
        val loading = photoSearched(MockResponse().setResponseCode(500))
        val dialog = await { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing } }
        assertEquals(loading.getString(R.string.lookandbook_error_timeout), shadowOf(dialog).message.toString())
    }

    /**
     * From the flight search's destination picker, a gallery photo goes to the loading screen; the
     * inspiration search gives [searchResult] for it.
     */
    private fun photoSearched(searchResult: MockResponse): LoadingActivity {
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers["client.lookbook.android"] = MockResponse().setBody("""{"en":{"enabled":true}}""")
        Cms.getInstance().requestUpdate(LookBookEnabledResponse::class.java)
        await { Cms.getInstance().get(LookBookEnabledResponse::class.java).getLinkByLocale("en").enabled.takeIf { it } }
        app.answers[BookingApi.SEARCH_CRITERIA] = MockResponse().setBody("""{"form":{"route":{},"numAdults":1}}""")
        app.answers[BookingApi.FULL_AIRPORT_DATA] = MockResponse().setBody("""{"airports":{}}""")
        app.answers["v1.0/Search"] = MockResponse().setBody("""{"Id":"look-7"}""")
        app.answers["v1.0/Search/look-7"] = searchResult

        MainActivity.showFlightSearch(app)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val form = home.supportFragmentManager.findFragmentById(R.id.con_content_frame)!!.requireView()
        await { form.requireViewById<View>(R.id.mainContainer).takeIf { it.visibility == View.VISIBLE } }
        form.requireViewById<View>(R.id.destinationAirportCompoundedText).performClick()
        val picker = await {
            generateSequence { shadowOf(home).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AirportSelectorActivity::class.java.name }
        }
        val selector = Robolectric.buildActivity(AirportSelectorActivity::class.java, picker.intent).setup().get()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val bar = selector.requireViewById<ViewGroup>(R.id.container)
        bar.getChildAt(bar.childCount - 1).performClick()
        val gallery = shadowOf(selector).nextStartedActivityForResult
        val photo = Uri.parse("content://media/external/images/media/7")
        shadowOf(app.contentResolver).registerInputStream(photo, ByteArrayInputStream(PHOTO))
        shadowOf(selector).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(photo))
        return Robolectric.buildActivity(LoadingActivity::class.java, shadowOf(selector).nextStartedActivity).setup().get()
    }

    /** Runs the main thread, its clock and animations going on, until [value] gives something (the app's calls answer on other threads). */
    private fun <T> await(value: () -> T?): T {
        repeat(400) {
            looper.idleFor(Duration.ofMillis(50))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing came within 20 s")
    }

    private companion object {
        val PHOTO = "beach-photo".toByteArray()

        /** A place found in the photo, with no airport near it, its subject suggesting destinations. */
        const val FAR_FROM_AIRPORTS = """{"Id":"look-7","Latitude":64.15,"Longitude":-21.94,"LocationConfidence":"High","Messages":[],
            "LocationSuggestions":[],"SubjectSuggestions":[{"Order":1,"Type":1,"MainTag":"beach","Airport":{"AirportCode":"FAO",
            "AirportName":"Faro","CityName":"Faro","CountryName":"Portugal","Latitude":37.01,"Longitude":-7.96}}],"FeaturedDestinations":[]}"""

        /** A partial match: no place found in the photo, its subject suggesting destinations. */
        const val SEARCH_RESULT = """{"Id":"look-7","Latitude":0,"Longitude":0,"LocationConfidence":"X","Messages":[],
            "LocationSuggestions":[],"SubjectSuggestions":[{"Order":1,"Type":1,"MainTag":"beach","Airport":{"AirportCode":"FAO",
            "AirportName":"Faro","CityName":"Faro","CountryName":"Portugal","Latitude":37.01,"Longitude":-7.96}}],"FeaturedDestinations":[]}"""
    }
}
