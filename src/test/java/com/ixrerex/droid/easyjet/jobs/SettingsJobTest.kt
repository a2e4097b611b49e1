package com.ixrerex.droid.easyjet.jobs

import android.os.Looper
import android.preference.CheckBoxPreference
import android.preference.PreferenceManager
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Settings: the screen opens and syncs the push subscriptions through the message centre (MCS),
 * whose calls go to the server of the app's setting, as its other services' do. When it cannot
 * read the subscriptions, a notification switched off before shows off and can be switched on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class SettingsJobTest {

    @Test
    fun openingReachesTheMessageCentreOfTheServerSetting() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        Robolectric.buildActivity(CustomPreferencesActivity::class.java).setup()

        val mcsCall = generateSequence { app.server.takeRequest(5, TimeUnit.SECONDS) }
            .firstOrNull { it.path.orEmpty().startsWith("/mcs/") }
        assertTrue(mcsCall != null)
    }

    @Test
    fun aSwitchedOffNotificationCanBeSwitchedOnWhenTheSubscriptionsCannotBeRead() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("flight.notifications", false).commit()
        // The message centre takes the update of the switched-off list; its list of subscriptions is not found.
        app.answers["disabledSubscriptions"] = MockResponse().setBody("""["flight.notifications"]""")
        val screen = Robolectric.buildActivity(CustomPreferencesActivity::class.java).setup().get()
        app.awaitRequest("/applications")
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }

        @Suppress("DEPRECATION")
        val flightNotifications = screen.findPreference("flight.notifications") as CheckBoxPreference
        assertTrue(flightNotifications.isEnabled)
        assertFalse(flightNotifications.isChecked)
    }
}
