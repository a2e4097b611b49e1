package com.ixrerex.droid.easyjet.jobs

import android.os.Looper
import android.preference.CheckBoxPreference
import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Settings: on open the screen syncs the push subscriptions with the message centre (MCS), which
 * follows the app's server setting; when the sync fails both subscription boxes are locked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class SettingsJobTest {

    @Test
    fun openingSyncsSubscriptionsWithTheMessageCentreAndLocksBoxesOnFailure() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val activity = Robolectric.buildActivity(CustomPreferencesActivity::class.java).setup().get()

        val mcsCall = generateSequence { app.server.takeRequest(5, TimeUnit.SECONDS) }
            .firstOrNull { it.path.orEmpty().startsWith("/mcs/") }
        assertTrue(mcsCall != null)
        @Suppress("DEPRECATION")
        val newOffers = activity.findPreference("new.offers") as CheckBoxPreference
        // The failed sync's answer comes back on the network thread and is posted to the main looper.
        repeat(100) { if (newOffers.isEnabled) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() } }
        assertFalse(newOffers.isEnabled)
    }
}
