package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.models.Payload
import kotlinx.coroutines.coroutineScope

// This part of ApiCoreImpl builds the pending-messages request: it checks that the SDK is
// initialized, asks the opaque object core for the pending messages, and serializes the
// result to bytes.
// Members used here, declared elsewhere in the class:
//   internal val opaqueObjectCore: IOpaqueObjectCore
internal class ApiCoreImpl : IApiCore {

    override suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray> {
        // The SDK must be initialized first.
        if (!MMECore.instance.isInitialized) {
            // Not being initialized is reported as an error result rather than thrown.
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1136", "Device is not initialized")
        }

        val core = MMECore.instance

        return coroutineScope {
            // Fetch the pending messages payload and serialize it to UTF-8 bytes.
            val opaqueObjectResult = opaqueObjectCore.generatePendingMessagesRequest()
            // A failure is passed on with the opaque core's own error, and nothing is serialized;
            // the labelled return leaves only the coroutineScope block, whose value becomes the
            // function's result.
            if (!opaqueObjectResult.isSuccess) return@coroutineScope InMobileResult<ByteArray>(error = opaqueObjectResult.error)

            // The result is serialized as Payload, whatever its runtime type.
            InMobileResult(
                true,
                core
                    .serializer
                    .serialize(
                        item = opaqueObjectResult.result,
                        type = Payload::class.java
                    )
                    .toByteArray(),
            )
        }
    }

}
