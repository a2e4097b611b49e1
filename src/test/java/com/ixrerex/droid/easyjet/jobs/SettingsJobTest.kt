package com.ixrerex.droid.easyjet.jobs

import com.ixrerex.droid.easyjet.ui.CustomPreferencesActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * Settings: the screen opens and syncs the push subscriptions through the message centre (MCS),
 * whose calls go to the server of the app's setting, as its other services' do.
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
}
