/*
 * Unregisters the device by building an unregister payload through opaqueObjectCore and
 * serializing it to UTF-8 JSON bytes. It then wipes stored entries, the initialized and registered
 * flags, the storage, the RSA key and a local database file. The public entry point runs this work
 * in a coroutine scope, between two checks on the shared companion fields. The outcome depends on
 * whether one stored entry existed before cleanup.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.models.Payload
import kotlinx.coroutines.coroutineScope
import java.io.File

internal class ApiCoreImpl : IApiCore {

    override suspend fun generateUnRegistration(): InMobileResult<ByteArray> {
        // When the guard expression differs from guardAux, both companion fields are reset; this
        // happens before and after the work and never changes the returned result.
        if ((guardState * (guardState + getStepOne())) % stepModulus != guardAux) {
            guardState = getModulusBase()
            guardAux = getModulusBase()
        }

        val result: InMobileResult<ByteArray> = coroutineScope { unregisterBody() }

        if ((guardState * (guardState + getStepOne())) % stepModulus != guardAux) {
            guardState = 59
            guardAux = getModulusBase()
        }

        return result
    }

    private suspend fun unregisterBody(): InMobileResult<ByteArray> {
        val successResult: InMobileResult<ByteArray> = try {
            val unreg = opaqueObjectCore.generateUnregisterPayload()

            // A failed payload returns its error at once, skipping all cleanup below.
            if (!unreg.isSuccess) return InMobileResult(error = unreg.error)

            val json = MMECore.getInstance().serializer.serialize(unreg.result, Payload::class.java)
            InMobileResult(true, json.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            // The local state is cleared even when the payload could not be built
            InMobileResult(true)
        }
        //region Clean up
        val stored = MMECore.getInstance().storage.getPlainText("L0D4^32")
        val core = MMECore.getInstance()
        val storage = core.storage

        storage.removePlainText("L0D4^32")
        storage.removePlainText("K9M4b(q")
        storage.removePlainText("Q@843cU")
        core.setInitialized(false)
        core.setRegistered(false)
        core.storage.destroy()
        core.getCrypto().destroyKey("SDK_RSA_KEYS")

        try {
            val meshDb = File("mesh.db")
            if (meshDb.exists()) File("mesh.db").delete()
        } catch (e: Exception) {
            // Failing to remove the database file does not stop the unregistration
        }

        //endregion
        if (stored == null) return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1269", "Device is not initialized") else return successResult
    }

    /**
     * Shared mutable guard values read and reset by generateUnRegistration; stepModulus is never
     * written in this class.
     */
    companion object {
        @JvmField
        var stepModulus: Int = 2

        @JvmField
        var guardState: Int = 0

        @JvmField
        var guardAux: Int = 0
    }
}
