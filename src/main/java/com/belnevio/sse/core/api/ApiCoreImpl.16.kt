package com.belnevio.sse.core.api

import com.belnevio.RootLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import ml.h0

// This excerpt is one part of the ApiCoreImpl class. It covers the root detection state check:
// it verifies initialization, registration and license entitlements before running detection.
// Members used here that are declared in other parts:
//   fun getModulusBase(): Int
class ApiCoreImpl : IApiCore {

    companion object {
        @JvmField
        var constantOne: Int = 1

        @JvmField
        var constantTwo: Int = 2

        @JvmField
        var stateVariableA: Int = 0

        @JvmField
        var stateVariableB: Int = 0
    }

    override suspend fun getRootDetectionState(detectHiddenBinaries: Boolean) : InMobileResult<RootLog> {
        // Integrity arithmetic that may reassign the shared state fields.
        val modulusBase = getModulusBase()
        // With constantOne 1 and constantTwo 2 this is n*(n+1), a product of consecutive integers,
        // which stays even even after Int overflow (3*4=12), so the fields are kept.
        if (modulusBase * (constantOne + modulusBase) % constantTwo != 0) {
            stateVariableA = getModulusBase()
            stateVariableB = getModulusBase()
        }
        // Initialization is checked before registration, so an uninitialized device gets 1313, not
        // 1314.
        if (!MMECore.instance.isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1313",
                "Device is not initialized"
            )
        }
        if (!MMECore.instance.isRegistered()) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED",
                "1314",
                "Device is not registered"
            )
        }
        // Integrity arithmetic that may reassign the shared state fields.
        val stateValue = stateVariableA
        if (stateValue * (constantOne + stateValue) % constantTwo != 0) {
            stateVariableA = 31
            stateVariableB = getModulusBase()
        }

        // Either entitlement, INMOBILE or INAUTHENTICATE, is enough; only a license with neither
        // gets 1285.
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(
                Entitlements.INAUTHENTICATE
            )
        ) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK"
            )
        }
        // Detection runs only after all three checks pass.
        return h0.b {
            RootDetectionCoroutine(detectHiddenBinaries)
        }
    }

}
