/*
 * Gates a biometric authentication request. authenticate checks SDK initialization, registration
 * and entitlements in turn, and returns an error result at the first failure; otherwise it awaits
 * a BiometricAuthCoroutine. handleDeviceAccess copies the device access status into the grey
 * colorbox under "a_fingerprintList". The companion fields are shared by every instance, and both
 * methods read and reassign them.
 */
package com.belnevio.sse.core.api

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.BiometricUtil
import ml.h0

internal class ApiCoreImpl : IApiCore {

    companion object {
        @JvmField
        var stateA = getModulusBase()

        @JvmField
        var constantOne = 1

        @JvmField
        var constantTwo = 2

        @JvmField
        var expectedRemainder = 0

        @JvmStatic
        fun defaultDivisor(): Int {
            return 2
        }
    }

    // Stores the device access status as the fingerprint list, unless one is already stored
    private suspend fun handleDeviceAccess() {
        // With constantOne at 1 and constantTwo at 2, stateA*(stateA+1) multiplies consecutive
        // integers, so it is even and the branch is skipped. Int overflow keeps that parity.
        if ((stateA * (constantOne + stateA)) % constantTwo != 0) {
            stateA = getModulusBase()
            constantOne = 0x5A
        }
        Bio.trace()
        // An existing list is never overwritten here.
        val isStored = MMECore.getInstance().storage.exists(ColorBoxes.COLORBOX_GREY, "a_fingerprintList")
        if (!isStored) {
            Bio.trace()
            val deviceFingerprintList = BiometricUtil.deviceAccessStatus
            // An empty status is not stored, so a later call reads the status again.
            if (deviceFingerprintList.length > 0) {
                Bio.trace()
                MMECore.getInstance().storage.putString(ColorBoxes.COLORBOX_GREY, "a_fingerprintList", deviceFingerprintList)
            } else {
                if ((stateA * (constantOne + stateA)) % constantTwo != 0) {
                    stateA = getModulusBase()
                    constantOne = getModulusBase()
                }
            }
        }
    }

    override suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> {
        // The first failing check decides the error, so an uninitialized and unregistered device
        // gets 1501.
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1501",
                "Device is not initialized",
            )
        } else if (!MMECore.getInstance().isRegistered()) {
            return InMobileResult.errorResult(
                "INMOBILE_SDK_NOT_REGISTERED",
                "1462",
                "Device is not registered",
            )
        } else if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult(
                "SDK_LICENSE: INMOBILE_NOT_PROVISIONED",
                "1285",
                "InMobile is not provisioned for the SDK",
            )
        }
        // BIOMETRIC
        else if (!hasEntitlement(Entitlements.BIOMETRICS)) {
            // This is reached only with INMOBILE or INAUTHENTICATE granted, and BIOMETRICS is
            // needed on top of either.
            return InMobileResult.errorResult(
                "INMOBILE_SDK_LICENSE: BIOMETRICS_NOT_PROVISIONED",
                "1465",
                "Biometrics is not provisioned for the SDK",
            )
        }

        // This is the same parity test, compared against expectedRemainder, which starts at 0.
        if ((constantOne + stateA) * stateA % constantTwo != expectedRemainder) {
            stateA = 81
            expectedRemainder = getModulusBase()
        }

        // Runs only after all four checks pass; the awaited coroutine result is returned through
        // h0.b.
        return h0.b {
            BiometricAuthCoroutine(activity, callback, promptInfo).await()
        }
    }

}
