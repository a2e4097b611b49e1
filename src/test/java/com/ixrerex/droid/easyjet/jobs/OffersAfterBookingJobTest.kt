package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.squareup.picasso.PicassoProvider
import okhttp3.mockwebserver.MockResponse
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
import retrofit2.Retrofit
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Offers after booking: the itinerary of a booking whose ancillaries offer tours (GYG) asks the server for the
 * destination's tours and shows them in its tours card, each page with the tour's name and price; a tap on a tour
 * opens its page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class OffersAfterBookingJobTest {

    @After
    fun forgetTheImport() = forgetImportedBooking()

    @Test
    fun theItineraryShowsTheDestinationsToursAndATourOpensItsPage() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        callBackOnTheMainThread(app)
        // A phone creates the manifest's providers as the app starts (Picasso.get() takes its context from its provider); Robolectric creates them on request.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
        val tours = listOf("Canal cruise" to "15.00", "Rijksmuseum guided visit" to "32.50", "Bike tour of Amsterdam" to "27.00")
        val page = { i: Int -> app.server.url("/tours/$i").toString() }
        app.answers["ancillary/list/tours"] = MockResponse().setBody(tours.withIndex().joinToString(",", """{"values":[""", "]}") { (i, tour) ->
            """{"type":"TOUR","name":"${tour.first}","price":"${tour.second}","currency":"EUR","redirectURL":"${page(i)}"}""" })
        val itinerary = openItinerary(app, reservation = """{"tReservationDetailsPO":${AddBookingJobTest.BOOKING},"bookingCategory":"STANDARD",""" +
            """"availableAncillaries":{"GYG":true}}""")
        val asked = await { generateSequence { app.server.takeRequest(10, TimeUnit.MILLISECONDS) }.firstOrNull { it.path!!.contains("ancillary/list/tours") } }
        assertTrue(asked.path, asked.path!!.contains("location=AMS"))

        // The tours card shows under the partners' offers; each tour's page, swiped to, shows its name and price.
        val pager = await { itinerary.findViewById<ViewPager2>(R.id.toursViewpager)?.takeIf { it.isShown && it.adapter?.itemCount == 3 } }
        val pages = pager.getChildAt(0) as RecyclerView
        tours.forEachIndexed { i, (name, price) ->
            pager.setCurrentItem(i, false)
            val card = await { pages.findViewHolderForAdapterPosition(i)?.itemView?.takeIf { it.isShown && it.width > 0 } }
            assertEquals(name, card.requireViewById<TextView>(R.id.tourTitle).text.toString())
            assertEquals("EUR $price", card.requireViewById<TextView>(R.id.currencyText).text.toString())
        }

        // A tap on the last tour opens its page.
        pages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val opened = generateSequence { shadowOf(itinerary).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
        assertEquals(Uri.parse(page(2)), opened?.data)
    }
}

/**
 * The app's Retrofit calls back on the main thread, as on a phone (on this host Retrofit finds no Android platform
 * and calls back on OkHttp's thread, where the itinerary's tours answer could not draw the carousel).
 */
private fun callBackOnTheMainThread(app: MainApplication) {
    fun Any.field(name: String) = generateSequence<Class<*>>(javaClass) { it.superclass }
        .firstNotNullOf { type -> type.declaredFields.find { it.name == name } }.apply { isAccessible = true }
    val injector = app.field("dispatchingAndroidInjector").get(app)
    val component = (injector.field("injectorFactories").get(injector) as Map<*, *>).values.first()!!.let { it.field("this\$0").get(it) }
    val retrofit = (component.field("provideRetrofitProvider").get(component) as Provider<*>).get() as Retrofit
    val main = Handler(Looper.getMainLooper())
    retrofit.callAdapterFactories().filter { it.javaClass.name == "retrofit2.DefaultCallAdapterFactory" }
        .forEach { it.field("callbackExecutor").set(it, Executor { work -> main.post(work) }) }
}
