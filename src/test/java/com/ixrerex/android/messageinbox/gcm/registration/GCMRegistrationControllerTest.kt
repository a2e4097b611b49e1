package com.ixrerex.android.messageinbox.gcm.registration

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A stored push registration ID is reused only by the app version that stored it. */
@RunWith(RobolectricTestRunner::class)
class GCMRegistrationControllerTest {
    @Test
    fun storedRegistrationIdHoldsOnlyForTheVersionThatStoredIt() {
        val app = RuntimeEnvironment.getApplication()
        val controller = GCMRegistrationController(app)
        assertEquals("", controller.registrationId)

        controller.storeRegistrationId(app, "token-1")
        assertEquals("token-1", controller.registrationId)

        // An ID kept without the version that stored it counts as stale.
        app.getSharedPreferences(app.packageName, 0).edit().remove("gcm_registration_app_version").commit()
        assertEquals("", controller.registrationId)
    }
}
