/*
 * Guards a whitebox item update with two checks, SDK initialization and then entitlement,
 * returning an error result when either fails and otherwise passing the request to the shared core
 * through h0.b.
 */
package com.belnevio.sse.core.api

import com.belnevio.MMEConstants
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import ml.h0

internal class ApiCoreImpl: IApiCore {

    override suspend fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        val core = MMECore.instance
        // Initialization is checked first, so an uninitialized device reports 1362 even when it
        // also lacks both entitlements.
        if (!core.isInitialized) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1362",
                "Device is not initialized"
            )
        }
        // Either entitlement is enough to allow the update
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            // Reached only when both entitlements are missing.
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }
        return h0.b { core.whiteBoxUpdateItem(name, data, policies) }
    }

    companion object {

        /**
         * Starts as null and is shared by every instance through the companion.
         */
        internal var disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null

    }
}
