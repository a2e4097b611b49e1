package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import ml.h0

// This excerpt of ApiCoreImpl holds the delta request payload generation. It checks the request
// list, the license and the version, then reads the stored malware state: if present it is cleared
// and the list payload is produced directly, otherwise the payload is produced in a coroutine scope.
//
// Members used here, declared elsewhere in the class:
//   private val VERSION_REGEX: Regex (companion object)
//   suspend fun generateListRequestPayload(requestList: List<String>, version: String?): InMobileResult<ByteArray>
class ApiCoreImpl : IApiCore {

    /**
     * Checks run in a fixed order and the first failure returns its code. So a bad version reports
     * 1202 only once the list, device and license checks pass.
     */
    override suspend fun generateDeltaRequestPayload(
        requestList: List<String>?,
        version: String?
    ): InMobileResult<ByteArray> {
        // Validate parameters
        if (requestList.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : REQUEST_SELECTION_LIST", "1215", "RequestSelectionList is null or empty"
            )
        }

        // Either "MW_SIG" or "malware" is enough; other entries are passed to the payload
        // unchecked.
        if (!requestList.contains("MW_SIG") && !requestList.contains("malware")) {
            return InMobileResult.errorResult(
                "INVALID_REQUEST_SELECTION", "1216", "Selection list does not contain a valid value"
            )
        }

        // Validate initialization and registration
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED", "1217", "Device is not initialized"
            )
        }

        val core = MMECore.getInstance()
        val isRegistered = core.isRegistered()
        if (!isRegistered) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED", "1218", "Device is not registered"
            )
        }

        // Validate license entitlements
        var hasEntitlements = hasEntitlement(Entitlements.INMOBILE)
        if (!hasEntitlements) {
            // The INAUTHENTICATE entitlement is accepted when INMOBILE is missing.
            hasEntitlements = hasEntitlement(Entitlements.INAUTHENTICATE)
        }
        if (!hasEntitlements) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED", "1220", "InMobile is not provisioned for the SDK"
            )
        }

        // A null version skips the format check and reaches generateListRequestPayload as null.
        if (version != null && !VERSION_REGEX.matches(version)) {
            return InMobileResult.errorResult(
                "INVALID_VERSION_FORMAT", "1202", "Invalid version format"
            )
        }

        // Get malware signature
        val malwareMemory =
            MMECore.getInstance().getStorage().getPlainText("malwareV1")
        if (malwareMemory != null) {
            // The stored entry is cleared before the payload is built, so a later call takes the
            // other branch unless the entry is stored again.
            MMECore.getInstance().getStorage().removePlainText("malwareV1")

            return generateListRequestPayload(requestList, version)
        } else {
            return h0.b {
                generateListRequestPayload(requestList, version)
            }
        }
    }

}
