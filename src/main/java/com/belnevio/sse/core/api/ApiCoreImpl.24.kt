package com.belnevio.sse.core.api

import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import ml.h0

internal class ApiCoreImpl : IApiCore {

    companion object {
        // Counters mixed into the entitlement checks
        @JvmField
        var constantA = 1

        @JvmField
        var constantB = 2

        @JvmField
        var writeCounterA = 0

        @JvmField
        var writeCounterB = 0
    }

    /**
     * Reads the item stored in Whitebox under the given [name] with the optional [policies].
     * An error is returned if the SDK is not initialized or not provisioned.
     */
    override suspend fun whiteBoxReadItem(
        name: String,
        policies: Array<out WhiteboxPolicy>?,
    ): InMobileResult<ByteArray> {
        val mme: IMMECore = MMECore.instance

        if (!mme.isInitialized) {
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1379", "Device is not initialized")
        }

        val hasInMobile = hasEntitlement(Entitlements.INMOBILE)

        // With constantA 1 this is n*(n+1), a product of consecutive integers, so it is always
        // even and the remainder by constantB 2 is 0. For example, 0*(1+0) = 0.
        val checkValue = writeCounterA * (constantA + writeCounterA)

        if (checkValue % constantB != 0) {
            writeCounterA = 21

            writeCounterB = 96
        }

        // Without the InMobile entitlement, InAuthenticate is accepted instead
        if (!hasInMobile) {
            val hasInAuthenticate = hasEntitlement(Entitlements.INAUTHENTICATE)

            // While writeCounterA is 0, the product is 0 and matches writeCounterB 0, so both
            // counters stay as they are.
            val calculatedValue = (writeCounterA + stepCounterA()) * writeCounterA % constantB

            if (calculatedValue != writeCounterB) {
                writeCounterA = randomNumberA()
                writeCounterB = randomNumberA()
            }

            // Fails only when both InMobile and InAuthenticate are missing.
            if (!hasInAuthenticate) {
                return InMobileResult.errorResult(
                    "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                    "1285",
                    "InMobile is not provisioned for the SDK"
                )
            }
        }

        return h0.b {
            // The worker receives the same initialized mme that was checked above.
            WhiteboxReadItemWorker(
                name,
                policies,
                mme
            ).execute()
        }
    }
}
