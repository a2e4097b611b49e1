package com.ixrerex.droid.easyjet.data.local.manager

import com.ixrerex.droid.easyjet.ui.utils.EJTimeOutService
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The booking session timeout: the timeout service counts down 15 minutes and then broadcasts the
 * timeout, which the manager a screen started turns into its onTimedOut call.
 */
@RunWith(RobolectricTestRunner::class)
class EJTimeoutManagerTest {

    @Test
    fun theScreenHearsOfTheTimeoutFifteenMinutesAfterTheServiceStarts() {
        var timedOut = false
        EJTimeoutManager(RuntimeEnvironment.getApplication()) { timedOut = true }.start()
        Robolectric.buildService(EJTimeOutService::class.java).create()

        ShadowLooper.idleMainLooper(14, TimeUnit.MINUTES)
        assertFalse(timedOut)

        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS)
        assertTrue(timedOut)
    }
}
