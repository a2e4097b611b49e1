/*
 * Holds private suspend helpers that save setup data through the storage of the MMECore singleton,
 * in the grey or black colorbox under fixed keys. handleInit parses and verifies the server keys
 * before it writes anything. It then saves them along with the application and account IDs. The
 * other helpers record the Android device ID once, and save or clear the advertising ID.
 */
package com.belnevio.sse.core.api

import android.content.pm.PackageManager
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.bio
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.ServerKeys
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class ApiCoreImpl : IApiCore {

    /**
     * Writes the Android ID only when its key is absent, so a stored value is never overwritten.
     * The result is whether the key exists afterwards, so it is true when the ID was already
     * stored, even if the current ID is null.
     */
    private suspend fun handleDeviceIdentifiers(): InMobileResult<String> {
        // Store ID in black colorbox
        val colorBox = ColorBoxes.COLORBOX_BLACK

        val core = MMECore.getInstance()

        val deviceId = core.getIds()[IDs.Android]
        val storage = core.storage

        // Store our android id if it's the first time we get it
        if (!storage.exists(colorBox, deviceId.storageKey)) {
            // A missing ID fails with 25209 only on the first store, and nothing is written.
            if (deviceId.idOrNull() == null) {
                return InMobileResult.errorResult(
                    "EXCEPTION: INITIALIZATION FAILED",
                    "25209",
                    "Failed to initialize"
                )
            }
            core.storage.putString(colorBox, deviceId.storageKey, deviceId.idFromCache())
        }

        return coroutineScope {
            // Check that the id is now present in the colorbox
            val storageKey = core.getIds()[IDs.Android].storageKey
            InMobileResult(core.storage.exists(colorBox, storageKey))
        }
    }

    private suspend fun handleInit(
        applicationId: String,
        accountGuid: String,
        serverKeyJson: String
    ): InMobileResult<String> {
        Bio.trace()
        // 1. Try to parse Keys
        val keyMsg = try {
            MMECore.getInstance().serializer.deserialize(
                serverKeyJson,
                ServerKeys::class.java
            )

        } catch(e: PackageManager.NameNotFoundException) {
            null
        } catch (pkg: Exception) {
            pkg.bio()
            null
        }
            ?: return InMobileResult.errorResult(
                "INTERNAL_ERROR",
                "1511",
                "ServerKeyMessage is invalid"
            )

        Bio.trace()
        // 2. Check their SSE Keys
        val success = verifyServerKeys(keyMsg).isSuccess
        Bio.trace()
        // Verification failure returns 1512 before any storage write.
        if (!success) {
            return InMobileResult.errorResult(
                "INTERNAL_ERROR",
                "1512",
                "ServerKeyMessage is invalid"
            )
        }

        val storage = MMECore.getInstance().storage

        // 3. Store the init parameters and the server keys in parallel
        coroutineScope {
            // The three writes run at the same time. If one fails, awaitAll rethrows that failure
            // and coroutineScope cancels the other writes.
            listOf(
                async { storage.putString(ColorBoxes.COLORBOX_GREY, "a_applicationId", applicationId) },
                async { storage.putString(ColorBoxes.COLORBOX_GREY, "a_accountGuid", accountGuid) },
                async { storage.putString(ColorBoxes.COLORBOX_BLACK, "a_serverKeys", serverKeyJson) }
            )
                .awaitAll()
        }

        Bio.trace()
        // Return success
        return InMobileResult(true)
    }

    private suspend fun storeAdvertisingId(advertisingId: String?) {
        Bio.trace()

        // Store ID in grey colorbox
        MMECore.getInstance().storage.also { store ->

            Bio.trace()

            // A null ID removes any stored advertising ID so an old value does not remain.
            if (advertisingId == null) {
                store.remove(ColorBoxes.COLORBOX_GREY, "a_advertId")
            } else {
                store.putString(
                    ColorBoxes.COLORBOX_GREY,
                    "a_advertId",
                    advertisingId
                )
            }
        }
    }
}
