package com.ixrerex.droid.easyjet.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.evrevex.android.messagecentre.ui.screens.details.DetailsActivity
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.booking.BookingApi
import com.ixrerex.droid.easyjet.data.remote.profile.UserApi
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.flight.tracker.FlightTrackerResultActivity
import com.ixrerex.droid.easyjet.ui.preference.fragments.menusettings.MessageCenterActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.signin.SignInActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import garnofen.core.data.session.waitFor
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

/**
 * Message centre: once a signed-in traveller is known to the mediator, the home screen's message
 * badge opens the inbox, which asks the message centre for that user's messages and lists them; a message cut short in the list opens whole in its details screen, and
 * the details screen's link opens the app's page that the message names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class MessageCentreJobTest {

    @Test
    fun inboxListsTheServersMessagesAndOpensOne() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val looper = shadowOf(Looper.getMainLooper())
        signIn(app)

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("flight.notifications", true).commit()
        // A text longer than the list's lines is cut short there and read whole in the details.
        val text = "Your flight to Nice boards at gate 12.\\nBoarding opens at 10:40.\\nThe gate closes at 11:10."
        app.answers["messages/user/uuid-7"] = MockResponse().setBody("""{"messages":[{"_id":"m1","userUuid":"uuid-7",
            "status":"UNREAD","title":"Your trip","text":"$text","metadata":{"pageId":"1","page_id":"status|8881|2027-03-15"}}]}""")

        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        home.requireViewById<View>(R.id.messageCenterBadge).performClick()
        val opened = shadowOf(home).nextStartedActivity
        assertEquals(MessageCenterActivity::class.java.name, opened.component!!.className)
        val inbox = Robolectric.buildActivity(MessageCenterActivity::class.java, opened).setup().get()

        assertEquals("Bearer token-7", app.awaitRequest("messages/user/uuid-7").getHeader("Authorization"))
        val list = inbox.requireViewById<RecyclerView>(R.id.mc_messages)
        val row = waitFor { looper.idle(); list.layoutManager?.findViewByPosition(0) }
        assertEquals(text.replace("\\n", "\n"), row.requireViewById<TextView>(R.id.mc_message_content).text.toString())

        // The row is laid out again as the list settles, which marks its text as cut short.
        row.requestLayout()
        looper.idleFor(java.time.Duration.ofMillis(100))
        row.performClick()
        // The home screen's request for the notification permission is passed over.
        val details = waitFor { shadowOf(inbox).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
        val screen = Robolectric.buildActivity(DetailsActivity::class.java, details).setup().get()
        assertEquals("Your trip", screen.requireViewById<TextView>(R.id.mc_message_title).text.toString())

        // The message's link, a flight status page for the flight and day its page arguments name, opens the tracker's results.
        app.answers["/flighttracker/flights"] = MockResponse().setBody("""[{"flight":{"number":"8881"}}]""")
        screen.requireViewById<View>(R.id.mc_show_me_button).performClick()
        val link = waitFor { generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == FlightTrackerResultActivity::class.java.name } }
        val tracker = Robolectric.buildActivity(FlightTrackerResultActivity::class.java, link).setup().get()
        val card = waitFor { looper.idle(); tracker.requireViewById<ListView>(R.id.listView).getChildAt(0) }
        assertEquals("8881", card.requireViewById<TextView>(R.id.flightNumber).text.toString())
        val search = app.awaitRequest("/flighttracker/flights").body.readUtf8()
        assertTrue(search, search.contains("8881") && search.contains("20270315"))
    }

    /**
     * Signs the traveller in. Their trips are revoked from the mediator, which refuses a traveller it
     * doesn't know yet: the app authenticates them with the mediator, which gives their user id.
     */
    private fun signIn(app: LocalServerApplication) {
        app.answers[BookingApi.APPLICATION_CONFIG] = MockResponse().setBody("{}")
        app.answers[UserApi.USER_PROFILE] = MockResponse().setBody("""{"profile":{"contact":{"email":"traveller@mail.example"}}}""")
        app.answers["concierge/revokeTripsOwnership"] = MockResponse().setResponseCode(401)
        app.answers["authenticate/"] = MockResponse().setBody("""{"userUuid":"uuid-7","token":"token-7","expiresAt":"2027-01-01"}""")
        val signIn = Robolectric.buildActivity(SignInActivity::class.java,
            Intent(app, SignInActivity::class.java).putExtra("isBookingFlow", false)).setup().get()
        signIn.requireViewById<CustomTextInputLayout>(R.id.sign_in_email).editText!!.setText("traveller@mail.example")
        signIn.requireViewById<CustomTextInputLayout>(R.id.sign_in_password).editText!!.setText("secret")
        signIn.requireViewById<View>(R.id.sign_in_button).performClick()
        waitFor { EJMediatorController.getIdsToken(app).takeIf { it.isNotEmpty() } }
    }

    /** A row scrolled out of the inbox and back (kept by the list, not bound again) still opens its message. */
    @Test
    fun aRowScrolledOutAndBackStillOpens() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val looper = shadowOf(Looper.getMainLooper())
        signIn(app)
        val text = "Your flight to Nice boards at gate 12.\\nBoarding opens at 10:40.\\nThe gate closes at 11:10."
        app.answers["messages/user/uuid-7"] = MockResponse().setBody((1..12).joinToString(",", """{"messages":[""", "]}") {
            """{"_id":"m$it","userUuid":"uuid-7","status":"READ","title":"Trip $it","text":"$text","metadata":{}}""" })

        val inbox = Robolectric.buildActivity(MessageCenterActivity::class.java,
            Intent(app, MessageCenterActivity::class.java)).setup().visible().get()
        val list = inbox.requireViewById<RecyclerView>(R.id.mc_messages)
        waitFor { looper.idle(); list.layoutManager?.findViewByPosition(1) }
        // A row first shown while scrolling goes out of sight and comes back without being bound again.
        val step = list.getChildAt(1).top - list.getChildAt(0).top
        list.scrollBy(0, 3 * step)
        val row = list.layoutManager!!.findViewByPosition(3)!!
        row.requestLayout()
        looper.idleFor(java.time.Duration.ofMillis(100))
        list.scrollBy(0, step + 1)
        list.scrollBy(0, -step - 1)
        assertTrue(row === list.layoutManager!!.findViewByPosition(3))
        row.performClick()
        val details = waitFor { shadowOf(inbox).nextStartedActivity?.takeIf { it.component != null } }
        assertEquals(DetailsActivity::class.java.name, details.component!!.className)
    }
}
