/*
 * Builds a device log payload and returns it as UTF-8 JSON bytes. It first checks initialization,
 * registration and entitlement. It then merges the stored server log list, the optional client
 * selection and the stored disabled list into the logs to collect. Each name is resolved to a
 * Snapshots object, and the result is handed to the opaque-object core. The caller's disclosure
 * map is kept in a companion field shared by all instances.
 */
package com.belnevio.sse.core.api

import com.google.gson.reflect.TypeToken
import com.belnevio.FlavorHelper
import com.belnevio.MMEConstants
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.Payload

internal class ApiCoreImpl : IApiCore {

    companion object {
        /**
         * Stays null until a call passes all three guards, and each such call overwrites it, even
         * with null.
         */
        private var disclosureFlags: Map<MMEConstants.DISCLOSURES, Boolean>? = null
    }

    // Reads the stored log configuration and disabled logs, filters them by
    // entitlement, and builds the serialized payload.
    override suspend fun generateLogPayload(
        clientLogConfig: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>?,
        transactionId: String,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?
    ): InMobileResult<ByteArray> {
        if (!MMECore.getInstance().isInitialized()) {
            return InMobileResult.errorResult("SDK_NOT_INITIALIZED", "1161",
                "Device is not initialized"
            )
        }
        if (!MMECore.getInstance().isRegistered()) {
            return InMobileResult.errorResult("INMOBILE_SDK_NOT_REGISTERED", "1162",
                "Device is not registered"
            )
        }
        if (!hasEntitlement(Entitlements.INMOBILE) && !hasEntitlement(Entitlements.INAUTHENTICATE)) {
            return InMobileResult.errorResult("SDK_LICENSE: INMOBILE_NOT_PROVISIONED", "1164",
                "InMobile is not provisioned for the SDK"
            )
        }
        disclosureFlags = disclosureMap
        val secureStorage = MMECore.getInstance().storage
        val logConfigString = secureStorage.getSigfile("logConfigList")
        // The stored value is comma separated, so "a, b,,c" gives [a, b, c]. A missing value gives
        // an empty list, and then nothing is collected.
        var serverLogConfig: Collection<String> = logConfigString?.split(",")?.map { it.trim() }
            ?.filter { it.isNotBlank() } ?: emptyList()
        var disabledLogs = listOf<String?>()
        val disabledLogsString = MMECore.getInstance().storage.getString(ColorBoxes.COLORBOX_GREY, "disabledLogs")
        disabledLogsString?.let {
            try {
                val type = object : TypeToken<List<String?>>() {}.type
                // If deserializing fails, the exception is logged and disabledLogs stays empty, so
                // no log counts as disabled.
                disabledLogs = MMECore.getInstance().serializer.deserialize(it, type) ?: listOf()
            } catch (e: Exception) {
                e.bio()
            }
        }

        // An empty client config keeps every server-listed log. Otherwise only names in both lists
        // remain, so client [a, x] and server [a, b] give [a].
        if (clientLogConfig.isNotEmpty()) {
            val clientLogConfigNames = clientLogConfig.map { it.clientLogName }
            serverLogConfig = clientLogConfigNames.intersect(serverLogConfig)
        }

        val enabledLogs = serverLogConfig.toMutableList()
        // Without the InMobile entitlement only the InAuthenticate logs are allowed
        if (!hasEntitlement(Entitlements.INMOBILE)) {
            enabledLogs.retainAll(FlavorHelper.inAuthenticateLogs)
        }
        // When both root checks are enabled, only the deep one is kept.
        if (enabledLogs.contains("root_check_logs") && enabledLogs.contains("root_deep_check_logs")) {
            enabledLogs.remove("root_check_logs")
        }
        // Disabled names that were otherwise enabled are still reported through DisabledLogs,
        // while activeLogs leaves them out.
        val disabledSet = enabledLogs.intersect(disabledLogs)
        val disabledLogsList = disabledSet.toList()

        val activeLogs = enabledLogs.filter { !disabledLogs.contains(it) }

        var logRequestList = ArrayList<Snapshots>()
        for (logName in activeLogs) {
            // Names with no matching snapshot are dropped without an error.
            val log = MMECore.getInstance().snapshots.snapshotFromClientName(logName)
            log?.let {
                logRequestList.add(log)
            }
        }

        val logpayload = getOpaqueObjectCore().generateLogPayload(logRequestList,
            includeAndroidMessageDigest || enabledLogs.contains("android_message_digest"), customLog, transactionId, DisabledLogs(disabledLogsList))
        // On failure, the core's error is passed on and no bytes are returned.
        return if (logpayload.isSuccess) {
            val json = MMECore.getInstance().serializer.serialize(logpayload.result, Payload::class.java)
            val bytes = json.toByteArray(Charsets.UTF_8)
            InMobileResult(true, bytes)
        } else {
            InMobileResult(false, error = logpayload.error)
        }

    }

}
