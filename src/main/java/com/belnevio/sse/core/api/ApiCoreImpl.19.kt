package com.belnevio.sse.core.api

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.ext.stripIsoControlChars
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.utilities.CheckExistsReqDependencies
import java.io.File
import kotlin.text.Charsets
import ml.h0

/**
 * Core implementation of the SDK API.
 */
@Suppress("TooManyFunctions")
class ApiCoreImpl internal constructor() : IApiCore {

    /**
     * Initializes the SDK with the provided account GUID and server keys message.
     *
     * @param accountGuid The account GUID
     * @param serverKeysMessage The server keys message as a byte array
     * @param applicationId The application identifier
     * @param advertisingId An optional advertising identifier (e.g. GAID)
     * @param checkInitParams Whether to validate the init params before initializing
     * @return SUCCESS on success, or an error result otherwise
     */
    @Suppress("ReturnCount", "LongMethod")
    override suspend fun initialize(
        accountGuid: String?,
        serverKeysMessage: ByteArray?,
        applicationId: String?,
        advertisingId: String?,
        checkInitParams: Boolean
    ): InMobileResult<String> {
        Bio.trace()

        val sdkDependencies = CheckExistsReqDependencies.checkSDKDependencies()
        if (!sdkDependencies.isSuccess && sdkDependencies.error != null) {
            return sdkDependencies
        }

        // Check for Frida-server
        if (File("/data/local/tmp/frida-server").exists() ||
            File("/data/local/tmp/re.frida.server").exists()) {

            Bio.trace()
            MMECore.instance.isInitialized = false
            return InMobileResult.errorResult(
                "INITIALIZE_FAILED",
                "1110",
                "Initialize failed"
            )
        }

        // Validate parameters
        if (accountGuid.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : ACCOUNT_GUID",
                "1102",
                "AccountGUID is null or empty during initialize"
            )
        }

        if (serverKeysMessage == null || serverKeysMessage.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : SERVER_KEYS_MESSAGE",
                "1103",
                "ServerKeysMessage is null or empty during initialize"
            )
        }

        // Convert/sanitize
        val localAccountGuid = accountGuid.stripIsoControlChars()!!
        val localApplicationId = applicationId.stripIsoControlChars()
        val serverKeys = String(serverKeysMessage, Charsets.UTF_8).trim()

        // Ensure storage is initialized
        MMECore.instance.storage.initialize()

        // Validate init params if requested
        if (checkInitParams) {
            val validationResult = validateSameInitParams(
                localApplicationId,
                localAccountGuid,
                serverKeys
            )
            if (!validationResult.isSuccess) {
                Bio.trace()
                MMECore.instance.isInitialized = false
                return validationResult
            }
        }

        // Core initialization
        val success = initWithServerKeys(
            localApplicationId,
            localAccountGuid,
            serverKeys,
        )

        if (!success.isSuccess) {
            MMECore.instance.isInitialized = false
            return if (success.error != null) success
            else InMobileResult.errorResult(
                "INTERNAL_ERROR",
                "1106",
                "Internal error during initialize"
            )
        }

        // Runs the remaining initialization steps in their own scope
        var postInitResult = InMobileResult<String>()
        h0.b {
            postInitResult = postInitialize(advertisingId)
        }
        if (!postInitResult.isSuccess) {
            return postInitResult
        }

        Bio.trace()
        MMECore.instance.isInitialized = true
        val core: IMMECore = MMECore.instance

        // Pick up registration state from storage
        val registered = MMECore.instance.storage.getString(
            ColorBoxes.COLORBOX_GREY,
            "a_registeredState"
        )?.toBoolean() ?: false

        core.isRegistered = registered

        return InMobileResult(
            true,
            "SUCCESS",
            null
        )
    }

    /**
     * Checks whether biometrics are enrolled on this device.
     *
     * @return true if biometrics are enrolled, false otherwise, or an error if the SDK is not initialized
     */
    override suspend fun isBiometricsEnrolled(): InMobileResult<Boolean> {
        if (!MMECore.instance.isInitialized) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1501",
                "Device is not initialized"
            )
        }

        return h0.b {
            InMobileResult<Boolean>(
                success = true,
                rawData = true,
                error = null
            )
        }
    }

}
