package com.ixrerex.droid.easyjet.jobs

import android.app.Activity
import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.cache.BookingCache
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * The app as its job tests start it: MainApplication with its own graph, its server setting
 * ("ENVIRONMENT", read by EndpointFactory) pointed at a local MockWebServer before the graph is
 * built, so that no test calls a remote host, and the device's ANDROID_ID set as on a phone (the
 * app's cache derives its key from it), and the system features that a phone reports. The server gives the answer a test set for a path's
 * end (with or without its query) in [answers], and 404 to every other request.
 */
class LocalServerApplication : MainApplication() {

    val answers = ConcurrentHashMap<String, MockResponse>()

    val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                answers.entries.firstOrNull { request.path.orEmpty().let { path -> path.endsWith(it.key) || path.substringBefore('?').endsWith(it.key) } }?.value
                    ?: MockResponse().setResponseCode(404)
        }
    }

    override fun onCreate() {
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        givePhoneFeatures(packageManager)
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("ENVIRONMENT", server.url("/").toString()).commit()
        // A fresh process has its own local broadcast manager: an earlier test's screens stay
        // registered on the shared one and would answer this test's broadcasts.
        LocalBroadcastManager::class.java.getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }

    /**
     * The first request (within 10 s) whose path ends with [path], the app's other calls passed over;
     * the main looper runs meanwhile, as the app may send from work that the main thread runs.
     */
    fun awaitRequest(path: String): RecordedRequest {
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            server.takeRequest(10, TimeUnit.MILLISECONDS)?.takeIf { it.path.orEmpty().endsWith(path) }?.let { return it }
        }
        error("no request to $path")
    }

    /** The body of the next POST whose path ends with [path], the app's other calls passed over. */
    fun posted(path: String): String =
        await { generateSequence { server.takeRequest(10, TimeUnit.MILLISECONDS) }.firstOrNull { it.method == "POST" && it.path.orEmpty().endsWith(path) } }
            .body.readUtf8()
}

/** The booking cache (the Realm stand-in's store) outlives a test's app: later tests start without the added booking EZ1234. */
internal fun forgetImportedBooking() {
    repeat(2) { BookingCache(RuntimeEnvironment.getApplication()).remove("EZ1234") }
}

/** Runs the main thread, its clock going on, until [value] gives something (the app's calls answer on other threads). */
internal fun <T> await(value: () -> T?): T {
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        value()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("nothing came within 10 s")
}

/** The screen [from] started next (the system's permission requests passed over), built from its intent. */
internal fun <T : Activity> next(from: Activity, type: Class<T>): T {
    val intent = await { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null } }
    assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** On the checkout, agrees to the terms, fills in a card for [holder] and presses pay. */
internal fun payByCard(checkout: Activity, holder: String) {
    checkout.requireViewById<View>(R.id.termsConfirmation).performClick()
    checkout.requireViewById<EditText>(R.id.cardNumberInput).setText("4111111111111111")
    checkout.requireViewById<EditText>(R.id.cardHolderInput).setText(holder)
    checkout.requireViewById<EditText>(R.id.cardExpireDateInput).setText("12/29")
    checkout.requireViewById<EditText>(R.id.cardCvvInput).setText("123")
    checkout.requireViewById<View>(R.id.paymentView).requireViewById<View>(R.id.submitButton).performClick()
}

internal fun descendants(v: View): Sequence<View> =
    sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { descendants(g.getChildAt(it)) } } ?: emptySequence())

/** The system features that a phone reports (a bare Robolectric host reports none). */
fun givePhoneFeatures(packageManager: PackageManager) {
    listOf(PackageManager.FEATURE_CAMERA, PackageManager.FEATURE_CAMERA_ANY, PackageManager.FEATURE_TOUCHSCREEN,
        PackageManager.FEATURE_WIFI, PackageManager.FEATURE_TELEPHONY).forEach {
        shadowOf(packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = it })
        shadowOf(packageManager).setSystemFeature(it, true)
    }
}
