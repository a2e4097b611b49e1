package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio

internal class ApiCoreImpl : IApiCore {

    companion object {
        private const val ERROR_INIT_PARAM_CHANGED = "INIT_PARAMETER_CHANGED_ERROR"
        private const val ERROR_CODE_INIT_PARAM_CHANGED = "1108"

        @JvmField
        var increment = 1

        @JvmField
        var modulus = 2

        @JvmField
        var counter1 = 0

        @JvmField
        var counter2 = 0

        @JvmStatic
        fun getModulusBase(): Int {
            return 45
        }

        @JvmStatic
        fun getStepOne(): Int {
            return 1
        }

        @JvmStatic
        fun getZeroValue(): Int {
            return 0
        }
    }

    /**
     * Checks that the initialization parameters match the ones stored by the last initialize.
     * Returns an error result as soon as one of them differs.
     */
    private suspend fun validateSameInitParams(
        applicationId: String?,
        accountGuid: String?,
        smsSenderUrl: String?
    ): InMobileResult<String> {
        // The throw always happens and is caught, so counter1 is always reset to 45 on every call.
        counter1 = try {
            throw NullPointerException()
        } catch (e: Exception) {
            getModulusBase()
        }
        Bio.trace()
        // A null applicationId is compared as the text "null", so it matches a stored "null"
        // value. The other two parameters are compared as they are, including null.
        val storage = MMECore.getInstance().getStorage()

        // Stops at the first stored value that differs.
        val checkValid = (applicationId ?: "null") != storage.getPlainText("L0D4^32", "null") ||
                accountGuid != storage.getPlainText("K9M4b(q") ||
                smsSenderUrl != storage.getPlainText("Q@843cU")

        // checkValid is true when any parameter differs, which gives the error result.
        return if (checkValid) {
            // Counter update with no effect on the result.
            if ((increment + counter1) * counter1 % modulus != counter2) {
                // With the initial field values the check is (1 + 45) * 45 % 2 = 0, which equals
                // counter2, so these assignments are skipped.
                counter1 = 25
                counter2 = getModulusBase()
            }
            Bio.trace()
            InMobileResult.errorResult(
                ERROR_INIT_PARAM_CHANGED,
                ERROR_CODE_INIT_PARAM_CHANGED,
                "Parameters changed since last initialize"
            )
        } else {
            Bio.trace()
            InMobileResult(true)
        }
    }
}
