/*
 * Turns payloads from opaqueObjectCore into byte arrays by serializing each successful one as a
 * Payload through MMECore's serializer, and passes errors through unchanged. Registration first
 * requires MMECore to report itself initialized, while the UBA path instead rejects blank input.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.models.Payload
import kotlin.text.isBlank
import kotlinx.coroutines.coroutineScope

    internal class ApiCoreImpl : IApiCore {

  override suspend fun generateRegistration(fields: Map<String, String>, inputSalt: String, includeDeviceToken: Boolean): InMobileResult<ByteArray> {
            // Checked before any payload work, so an uninitialized core returns error code 1136
            // without calling opaqueObjectCore.
            if (!MMECore.getInstance().isInitialized()) {
                return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1136", "Device is not initialized")
            }

            val core = MMECore.getInstance()
            // The value of the if-expression inside coroutineScope becomes the function's return
            // value.
            return coroutineScope {
                val payloadResult = opaqueObjectCore.generateRegistrationPayload(fields, inputSalt)
                if (payloadResult.isSuccess) {

                    // Kotlin's toByteArray encodes the serialized text as UTF-8.
                    val jsonPayload = core.getSerializer().serialize(payloadResult.result, Payload::class.java)
                    InMobileResult(true, jsonPayload.toByteArray())
                } else {
                    InMobileResult(error = payloadResult.error)
                }
            }
        }

        override suspend fun generateUbaPayload(payload: String): InMobileResult<ByteArray> {
            // isBlank also treats whitespace-only input such as "  " as empty.
            if (payload.isBlank()) {
                return InMobileResult.errorResult("Uba Payload is empty", "", "")
            }

            val payloadResult = opaqueObjectCore.generateUbaPayload(payload)
            // On failure the inner error is returned directly and serialization is skipped.
            if (!payloadResult.isSuccess) {
                return InMobileResult(error = payloadResult.error)
            }

            // Serialized only when a payload came back; otherwise the result carries null.
            val payloadBytes = payloadResult.result?.let {
                MMECore.getInstance().getSerializer().serialize(it, Payload::class.java).toByteArray()
            }

            return InMobileResult(result = payloadBytes)
        }

}
