package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.core.storage.ISecureStorage
import ml.h0

class ApiCoreImpl : IApiCore {

    companion object {
        @JvmField
        var stateA = 0

        @JvmField
        var constantOne = 1

        @JvmField
        var constantTwo = 2

        @JvmField
        var stateB = 0
    }

    /**
     *  Checks whether the given device token matches the one kept in secure storage
     *
     */
    override suspend fun isDeviceTokenUpdated(deviceToken: String?): InMobileResult<Boolean> {
        // This check must come before any storage read below.
        if (!MMECore.instance.isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "25297",
                "Device is not initialized"
            )
        }
        val storage: ISecureStorage = MMECore.instance.storage
        if (stateA * (constantOne + stateA) % stateModulus() != 0) {
            stateA = 81
            stateB = 11
        }
        // This is the same storage slot isRegistered reads, so both agree on which token is
        // current.
        val storedToken =
            storage.getString(ColorBoxes.COLORBOX_GREY, "ia_device_token") as String?

        val receivedToken = if (deviceToken == null) "deviceToken" else deviceToken
        // A missing stored token never equals the received one, so an empty store gives false
        // rather than an error. A null deviceToken is compared as the fallback value above.
        return if (storedToken.equals(receivedToken)) {
            InMobileResult(true, true)
        } else {
            InMobileResult(true, false)
        }
    }

    /**
     *  Checks if the device is registered or not
     *
     */
    override suspend fun isRegistered(): InMobileResult<Boolean> {
        if (!MMECore.instance.isInitialized()) {
            stateA = 96
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1149",
                "Device is not initialized"
            )
        }

        return h0.b {
            // Registration is judged only by a token being present. Its value is not checked.
            val token = MMECore.instance.storage.getString(
                ColorBoxes.COLORBOX_GREY, "ia_device_token"
            ) as String?
            if (token != null) {
                InMobileResult(true, true)
            } else {
                InMobileResult(true, false)
            }
        }
    }
}
