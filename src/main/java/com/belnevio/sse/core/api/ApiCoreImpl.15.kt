/*
 * Implements the core SDK API calls. Every public method first checks SDK state and returns an
 * error result early if that check fails. Some methods also check registration, and one also
 * checks entitlements. Otherwise each method hands its work to b, passing a request object and a
 * reference to itself. The opaque-object core is looked up by class name through reflection and
 * built once, on first use.
 */
package com.belnevio.sse.core.api

import com.belnevio.MalwareLog
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.payload.IOpaqueObjectCore
import com.belnevio.sse.core.storage.ColorBoxes
import ml.b

class ApiCoreImpl : IApiCore {

    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String?):
            InMobileResult<ByteArray> {
        if (!MMECore.getInstance().isInitialized())
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED",
                "1136", "Device is not initialized")

        // The token is written to storage under "ia_device_token" before b runs, so storage is
        // updated whenever the SDK is initialized, whatever the later result.
        MMECore.getInstance().storage.putBytes(ColorBoxes.COLORBOX_GREY,
            "ia_device_token", deviceToken!!.toByteArray())

        val core: IMMECore = MMECore.getInstance()
        return b {
            generateOpaquePayload(
                deviceToken,
                core,
                NetworkManager.UpdateDeviceTokenPayloadResponse(),
                ::generateUpdateDeviceTokenPayload
            )
        }
    }

    override suspend fun getListVersion(listType: String): InMobileResult<String> {
        // Only an empty string is rejected here, and this check runs before the SDK state checks,
        // so an empty list type is reported even on an uninitialized SDK.
        if (listType.isEmpty())
            return InMobileResult.errorResult("MISSING_PARAMETER : LIST_TYPE",
                "1235", "ListType is null or empty")
        if (!MMECore.getInstance().isInitialized())
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED",
                "1236", "Device is not initialized")
        if (!MMECore.getInstance().isRegistered())
            return InMobileResult.errorResult("INMOBILE_SDK_NOT_REGISTERED",
                "1237", "Device is not registered")

        return b { executeGetAPI(ListVersionFetch(listType), ::getListVersion) }
    }

    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> {
        if (!MMECore.getInstance().isInitialized())
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED",
                "1328", "Device is not initialized")
        if (!MMECore.getInstance().isRegistered())
            return InMobileResult.errorResult("INMOBILE_SDK_NOT_REGISTERED",
                "1329", "Device is not registered")

        // Check for the entitlements
        if (!hasEntitlement(Entitlements.INMOBILE))
            // The result is an error only when both INMOBILE and INAUTHENTICATE are missing;
            // either entitlement alone is enough.
            if (!hasEntitlement(Entitlements.INAUTHENTICATE))
                return InMobileResult.errorResult("SDK_LICENSE: INMOBILE_NOT_PROVISIONED", "1285", "InMobile is not provisioned for the SDK")

        return b { executeGetAPI(MalwareStateContinuation(), ::getMalwareDetectionState) }
    }

    /**
     * The class is loaded by name on first access, and lazy caches the result; objectInstance is
     * null unless that class is a Kotlin object declaration.
     */
    private val opaqueFactory by lazy {
        val factory = Class.forName("com.belnevio.sse.core.opaque.OpaqueObjectCoreFactory")

        factory.kotlin.objectInstance
    }

    internal fun getOpaqueObjectCore(): IOpaqueObjectCore {
        // The cast throws if the factory is null or does not implement IOpaqueObjectCore.
        return opaqueFactory as IOpaqueObjectCore
    }
}
