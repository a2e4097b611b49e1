/*
 * Saves captured contact details under a PNR and a passenger number, then looks them up again with
 * the PNR in a different case.
 */
package com.ixrerex.droid.easyjet.data.local.cache

import android.provider.Settings
import com.ixrerex.droid.easyjet.data.model.user.CapturedContactDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The contact details cache: the key of a PNR and passenger, and lookups in any case.
 */
@RunWith(RobolectricTestRunner::class)
class ContactDetailsCacheTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Sets a fixed Android ID before each test, so every run sees the same device ID.
     */
    @Before
    fun deviceId() {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    private fun details(email: String) = CapturedContactDetails().apply {
        setEmail(email)
        setPhoneNumber("07700900123")
    }

    @Test
    fun savedDetailsAreFoundByPnrAndPassengerInAnyCase() {
        val cache = ContactDetailsCache(context)
        // The PNR is saved in lower case.
        cache.saveContactDetails(details("first@example.com"), "abc12", "3")

        // The key joins the upper-cased PNR and the passenger number, so abc12 and 3 give ABC123.
        val found = cache.getContactDetail("ABC12", "3")
        assertEquals("ABC123", found?.key)
        assertEquals("first@example.com", found?.email)
        // The same PNR with a different passenger finds nothing.
        assertNull(cache.getContactDetail("ABC12", "4"))
    }
}
