/*
 * Turns an authentication message's confirmation ID and three tags into a customer response
 * payload, returned as UTF-8 bytes of serialized JSON. Generation is handed to the injected opaque
 * object core, and its Payload result is serialized with the MMECore serializer. The MMECore
 * singleton must be initialized first, or an error result comes back before the delegate is
 * called.
 */
package com.belnevio.sse.core.api

import com.belnevio.InAuthenticateMessage
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.payload.IOpaqueObjectCore
import com.belnevio.sse.models.Payload
import kotlin.text.Charsets
import kotlinx.coroutines.coroutineScope

class ApiCoreImpl(
    // Core delegate for handling opaque object operations like payload generation
    internal val opaqueObjectCore: IOpaqueObjectCore
) : IApiCore {

    companion object

    // =========================================================================
    //  Payload Generation
    // =========================================================================

    override suspend fun generateCustomerResponsePayload(
        message: InAuthenticateMessage,
        tag1: String,
        tag2: String,
        tag3: String
    ): InMobileResult<ByteArray> {
        // 1. Resolve Initialized Core
        if (!MMECore.getInstance().isInitialized) {
            // Returned before any generation, so an uninitialized SDK never reaches the delegate.
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1136",
                "Device is not initialized"
            )
        }
        // The serializer used below comes from this instance.
        val mmeCore = MMECore.getInstance()

        // The block's last expression becomes the method's result.
        return coroutineScope {
            // 2. Prepare Payload Attributes
            val attributes = hashMapOf(
                "type" to "customer_messages_get"
            )

            // 3. Generate the customer response payload
            val result = opaqueObjectCore.generateCustomerResponsePayload(
                message.confirmationID,
                tag1,
                tag2,
                tag3
            )

            // 4. Return Serialized Payload
            if (result.isSuccess) {
                // Serializes the delegate's result as a Payload into a JSON string.
                val serializedJson = mmeCore.serializer.serialize(
                    result.result,
                    Payload::class.java
                )
                InMobileResult(true, serializedJson.toByteArray(Charsets.UTF_8), null)
            } else {
                // The delegate's error is passed on unchanged, with no data.
                InMobileResult(false, null, result.error)
            }
        }
    }
}
