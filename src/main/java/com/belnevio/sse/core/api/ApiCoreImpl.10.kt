/*
 * Validates a list-request call and, only if every check passes, asks payloadBuilder for the
 * payload bytes wrapped in a success result. Checks run in a fixed order: non-empty selection
 * list, SDK initialized, device registered, entitlement, optional version format, then at least
 * one recognised selection value. The first failing check returns an error result with its own
 * code.
 */
package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import ml.h0

// Builds the payload for a requested list of items,
// after checking the SDK state, the entitlements, the version format and the selection list.
internal class ApiCoreImpl : IApiCore {

    override suspend fun generateListRequestPayload(
        requestList: List<String>?,
        version: String?,
    ): InMobileResult<ByteArray> {
        // Null and empty lists fail together here, which lets the later contains calls treat
        // requestList as non-null.
        if (requestList.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : REQUEST_SELECTION_LIST",
                "1196",
                "RequestSelectionList is null or empty"
            )
        }
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1198",
                "Device is not initialized"

            )
        }

        if (!MMECore.getInstance().isRegistered()) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED",
                "1199",
                "Device is not registered"

            )
        }
        // Either entitlement is enough; the call fails only when both are missing.
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1201",
                "InMobile is not provisioned for the SDK"
            )
        }
        // A null version skips the format check and is passed on to the builder as null.
        if (version != null) {
            if (!VERSION_REGEX.matches(version)) {
                return InMobileResult.errorResult(
                    "INVALID_VERSION_FORMAT",
                    "1202",
                    "Invalid version format")
            }
        }
        // One recognised entry is enough, so a list like ["root", "foo"] passes, and the unknown
        // entries still reach the builder.
        if(!requestList.contains("LOG_CONFIG") &&
            !requestList.contains("ROOT_SIG") &&
            !requestList.contains("root") &&
            !requestList.contains("MW_SIG") &&
            !requestList.contains("malware")){
            return InMobileResult.errorResult(
                "INVALID_REQUEST_SELECTION",
                "1197",
                "Selection list does not contain a valid value"
            )
        }

        return h0.b {
            InMobileResult.successResult(
                data = payloadBuilder.buildListRequestPayload(requestList, version)
            )
        }

    }
}
