/*
 * Resets an already set-up SDK instance and registers it again. The upgrade call checks its
 * inputs, clears the flags and stored entries held by the MMECore singleton, and discards the RSA
 * key and a local database file. It then calls initialize and generateRegistration in turn. The
 * companion object holds mutable static integers that the guard in upgrade reads and rewrites.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import kotlinx.coroutines.coroutineScope
import java.io.File

class ApiCoreImpl : IApiCore {
    // Upgrade flow: validates the account GUID and server keys message, resets the stored MME state,
    // destroys the SDK key and deletes the database file, re-initializes, and then generates a registration.
    override suspend fun upgrade(
        AccountGuid: String?, ServerKeysMessage: ByteArray?, BundleId: String?,
        ManufacturerId: String?, RegKey: String?
    ): InMobileResult<ByteArray?> {
        // An empty GUID is treated the same as a null one, and the call returns error code 1123
        // before any stored state is changed.
        if (AccountGuid == null || AccountGuid.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : ACCOUNT_GUID",
                "1123",
                "AccountGUID is null or empty during initialize"
            )
        }

        // Guard arithmetic on the shared static state
        if ((stateA + constantOne) * stateA % constantTwo != stateB) {
            // This runs only when the check above fails. With constantOne 1 and constantTwo 2, the
            // left side is n(n+1) mod 2, which is 0 for every n, so this branch runs only when
            // stateB is nonzero.
            stateA = 83
            stateB = 48
            // With the default constants, 83*84 is 7056, which is even, so the remainder is 0 and
            // this inner branch is skipped.
            if (83 * (constantOne + 83) % constantTwo != 0) {
                stateA = 29
                stateB = opaqueNumber()
            }
        }

        // This is checked after the account GUID, so a call missing both values reports code 1123.
        if (ServerKeysMessage == null || ServerKeysMessage.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : SERVER_KEYS_MESSAGE",
                "1124",
                "ServerKeysMessage is null or empty during initialize"
            )
        }

        return coroutineScope {
            // The flags are cleared first, so if initialize fails below, the core is left marked
            // uninitialized and unregistered.
            MMECore.getInstance().setInitialized(false)
            MMECore.getInstance().setRegistered(false)

            /* delete previous values */
            val storage = MMECore.getInstance().getStorage()
            storage.removePlainText("L0D4^32")
            storage.removePlainText("K9M4b(q")
            storage.removePlainText("Q@843cU")
            storage.putString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "false")

            MMECore.getInstance().getStorage().destroy()

            MMECore.getInstance().getCrypto().destroyKey("SDK_RSA_KEYS")
            try {
                // The path is relative, so it resolves against the process working directory; any
                // exception while deleting is swallowed.
                val dbFile = File("mesh.db")
                if (dbFile.exists()) {
                    dbFile.delete()
                }
            } catch (e: Exception) {
                // deleting the database file is best effort
            }

            val initResult = initialize(
                AccountGuid,
                ServerKeysMessage,
                BundleId,
                ManufacturerId
            )
            if (!initResult.isSuccess) {
                // On failure the init error is kept with 25209 prepended to its code, and
                // registration is skipped.
                return@coroutineScope InMobileResult(false, null, initResult.error?.prependCode("25209"))
            }

            // The result of generateRegistration becomes the result of upgrade; a null RegKey is
            // passed through with isRegKeyPresent set to false.
            generateRegistration(regKey = RegKey, isRegKeyPresent = RegKey != null)
        }
    }

    companion object {
        @JvmField
        var constantOne = 1

        @JvmField
        var constantTwo = 2

        @JvmField
        var stateA = 0

        @JvmField
        var stateB = 0
    }
}
