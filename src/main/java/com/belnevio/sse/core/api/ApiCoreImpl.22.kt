package com.belnevio.sse.core.api

import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import ml.h0

/**
 * Checks that the SDK is initialized and licensed, then passes the item creation to the shared
 * MMECore instance.
 */
class ApiCoreImpl : IApiCore {

    /**
     * Shared mutable fields that whiteBoxCreateItem reads and may overwrite on every call.
     */
    companion object {
        @JvmField
        var guardState: Int = 0
        @JvmField
        var guardAux: Int = 0
        @JvmField
        var stepModulus: Int = 2
    }

    override suspend fun whiteBoxCreateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy?>
    ): InMobileResult<String> {
        val mmeCore: IMMECore = MMECore.getInstance()
        // Reseeds both fields only when the product is not divisible by stepModulus. For example,
        // guardState 0 gives a product of 0, so nothing changes.
        if (guardState * (guardOffset() + guardState) % stepModulus != 0) {
            guardState = guardSeed()
            guardAux = guardSeed()
        }

        // Verify SDK Initialized
        if (!mmeCore.isInitialized()) {
            // Initialization is checked before the license, so an uninitialized SDK reports 1345
            // even when it is also unlicensed.
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1345",
                "Device is not initialized"
            )
        }

        // Verify license
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            // Either entitlement is enough. Error 1285 is returned only when both are missing.
            guardState = 83
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }

        // The MMECore call is passed as a lambda to h0.b, and its return becomes the result.
        return h0.b { mmeCore.whiteBoxCreateItem(name, data, policies) }
    }
}
