package com.ixrerex.droid.easyjet.util

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Error logging goes through CrashlyticsTree to Crashlytics; with no Firebase app started, the
 * failure to reach it is swallowed and never reaches the caller.
 */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    @Test
    fun errorsAreLoggedWithoutThrowingWhenCrashlyticsIsNotStarted() {
        Logger.logException("payment failed", IllegalStateException("declined"))
        Logger.e("tag", "no throwable")
    }
}
