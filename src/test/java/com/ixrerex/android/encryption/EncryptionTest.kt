/*
 * Checks EncryptedPreferences over a real SharedPreferences file, plus EncrypedStorage's versioned
 * cache with expiring entries. Values must read back through the wrapper while the backing file
 * holds neither the plain key names nor the plain values. Each test uses its own file name, so no
 * test reads another's entries.
 */
package com.ixrerex.android.encryption

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.android.lightcache.EncrypedStorage
import com.ixrerex.android.lightcache.Storage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EncryptionTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun encryptedPreferencesStoreHashedKeysAndEncryptedValuesThatReadBack() {
        val raw = context.getSharedPreferences("enc-test", Context.MODE_PRIVATE)
        // raw is the same file the wrapper writes to, so the asserts on raw show what actually
        // reaches storage.
        val prefs = EncryptedPreferences.encrypt(context, raw)
        prefs.edit().putString("token", "secret-value").putInt("count", 42)
            .putStringSet("set", setOf("a,b", "c")).apply()

        assertEquals("secret-value", prefs.getString("token", null))
        assertEquals(42, prefs.getInt("count", 0))
        assertEquals(setOf("a,b", "c"), prefs.getStringSet("set", null))
        assertTrue(prefs.contains("token"))
        // Nothing readable is left in the backing file.
        assertFalse(raw.all.keys.contains("token"))
        // Calling toString on each stored value also covers sets, which are not plain strings.
        assertFalse(raw.all.values.any { it.toString().contains("secret-value") })
    }

    @Test
    fun valuesPutAfterClearAreStillEncrypted() {
        val raw = context.getSharedPreferences("enc-clear", Context.MODE_PRIVATE)
        val prefs = EncryptedPreferences.encrypt(context, raw)
        // A clear() in the same editor must not stop the later put from being encrypted.
        prefs.edit().clear().putString("token", "secret-value").apply()

        assertFalse(raw.contains("token"))
        assertEquals("secret-value", prefs.getString("token", null))
    }

    @Test
    fun plaintextValueMigratesOnFirstRead() {
        val raw = context.getSharedPreferences("enc-migrate", Context.MODE_PRIVATE)
        // commit stores the plain entry before the wrapper exists.
        raw.edit().putString("old", "plain").commit()
        val prefs = EncryptedPreferences.encrypt(context, raw)

        // The first read returns the plain value and moves it: raw no longer has the plain key,
        // and a second read still finds the value.
        assertEquals("plain", prefs.getString("old", null))
        assertFalse(raw.contains("old"))
        assertEquals("plain", prefs.getString("old", null))
    }

    @Test
    fun encryptedStorageRoundTripsAndHonoursVersionAndExpiry() {
        // The cache is opened with version 2, and the same name opened with version 3 returns
        // nothing for the key.
        val storage = EncrypedStorage.create(context, "enc-cache", Gson(), 2)
        assertTrue(storage.put("k", Storage.Entry.create(listOf("x", "y"))))
        val type = object : TypeToken<List<String>>() {}
        assertEquals(listOf("x", "y"), storage.get("k", type)!!.data)

        // Another version of the cache does not read the entry.
        assertNull(EncrypedStorage.create(context, "enc-cache", Gson(), 3).get("k", type))

        // An expiry one millisecond in the past makes the entry count as absent straight away.
        assertTrue(storage.put("gone", Storage.Entry.create("v", System.currentTimeMillis() - 1)))
        assertFalse(storage.contains("gone"))
    }
}
