/*
 * Rejects a whitebox item destroy request with an error result on the first failed check
 * (initialization, then entitlement), otherwise hands name, policies and core as an ApiCoreBlock
 * to h0.b and returns its result. Shared companion ints may be updated after that call.
 */
package com.belnevio.sse.core.api

import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import ml.h0

class ApiCoreImpl : IApiCore {

    /**
     * These are mutable JvmField ints shared by every instance, and writes to them are not
     * synchronized.
     */
    companion object {
        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        var constantOne = 1

        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        var constantTwo = 2

        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        var stateA: Int = 0

        @Suppress("MemberVisibilityCanBePrivate")
        @JvmField
        var stateB: Int = 0
    }

    // Destroys a whitebox item once the SDK is initialized and provisioned for InMobile or InAuthenticate.
    override suspend fun whiteBoxDestroyItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        val core = MMECore.getInstance()
        // This check runs first, so an uninitialized SDK reports 1395 even when entitlements are
        // missing too.
        if (!core.isInitialized) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1395",
                "Device is not initialized"
            )
        }

        // Either entitlement is enough, and 1285 is returned only when both are absent.
        if (!hasEntitlement(
                Entitlements.INMOBILE
            ) &&
            !hasEntitlement(
                Entitlements.INAUTHENTICATE
            )
        ) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }

        val returnData = h0.b(ApiCoreBlock(name, policies, core, null))
        // This is evaluated as (stateA * (constantOne + stateA)) % constantTwo, so with the
        // starting values 0, 1 and 2 it gives 0 * 1 % 2 = 0 and the fields stay unchanged.
        if (stateA * (constantOne + stateA) % constantTwo != 0) {
            stateA = 19
            stateB = 80
        }

        // The h0.b result is returned unchanged whether or not the state fields were updated.
        return returnData
    }
}
