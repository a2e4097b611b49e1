/*
 * Processes a server payload. It checks that the core is initialized and the payload is non-empty,
 * passes the bytes to opaqueObjectCore, then walks each typed object of the returned Response in
 * order. Depending on its type, each object writes values into storage boxes, adds entries to the
 * returned map, or both. Unless a license-expired error stops the walk, the device is marked
 * registered in storage and in MMECore, and the map is returned as a success.
 */
package com.belnevio.sse.core.api

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.ErrorData
import com.belnevio.sse.models.RegistrationResponse
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.ServerInstructionSet
import com.belnevio.sse.models.SigFileVersions
import com.belnevio.sse.models.SignatureData
import java.util.HashMap

class ApiCoreImpl : IApiCore {

    companion object {
        @JvmField
        var stepOne = 1
        @JvmField
        var stepModulus = 2
        @JvmField
        var guardState = 0
        @JvmField
        var guardAux = 0
    }

    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>> {
        val mmeCore = MMECore.instance

        // Initialization is checked before the payload, so an uninitialized core reports 1254 even
        // when the payload is also empty.
        if (!mmeCore.isInitialized()) {
            return InMobileResult.errorResult(
                "SDK_NOT_INITIALIZED",
                "1254",
                "Device is not initialized"
            )
        }

        if (opaqueObject.isEmpty()) {
            return InMobileResult.errorResult(
                "MISSING_PARAMETER : OPAQUE_OBJECT",
                "1253",
                "OpaqueObject is null or empty"
            )
        }

        val opaqueObjectResult = opaqueObjectCore.handlePayload(opaqueObject)
        // Only a failure that also carries no result stops here. A failed call that still returns
        // a result goes on to the loop below.
        if (!opaqueObjectResult.isSuccess && opaqueObjectResult.result == null) {
            return InMobileResult(false, null, opaqueObjectResult.error)
        }

        // The result is taken to be a Response; the non-null assertion and the cast throw if it is
        // null or of another type.
        val response = opaqueObjectResult.result!! as Response

        val result = mutableMapOf<String, Any>()

        // Objects are handled in list order, so a later object that yields the same key overwrites
        // an earlier entry in the result map. Types not listed in the when are skipped.
        for (obj in response.objs) {
            when (obj.type) {
                "response_delta" -> {
                    val deltaMap = handleDeltaResponse(obj)
                    result.putAll(deltaMap)
                }

                "signature_list" -> {
                    val signatureList = mmeCore.serializer.deserialize(obj.data.toString(), SignatureData::class.java)
                    storeSigList(signatureList)
                    // report the stored list's version, with "malwareV2" reported as "malware"
                    result[signatureList.type.replace("malwareV2", "malware")] = signatureList.version
                }

                "server_signature_list_version" -> {
                    // Only storage is updated here; nothing is added to the result map.
                    val sigFileVersions = mmeCore.serializer.deserialize(obj.data.toString(), SigFileVersions::class.java)
                    mmeCore.storage.putPlainText("remoteRootSigVersion", sigFileVersions.latestRootVersion)
                    mmeCore.storage.putPlainText("remoteMwSigVersion", sigFileVersions.latestMalwareVersion)
                    mmeCore.storage.putPlainText("remoteLogConfigVersion", sigFileVersions.latestLogConfigVersion)
                }

                "server_instruction_set" -> {
                    val serverSettings = mmeCore.serializer.deserialize(obj.data.toString(), ServerInstructionSet::class.java)
                    // license data
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "entitlements", serverSettings.license.entitlements.toString())
                    // settings data
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "disabledLogs", serverSettings.settings.disabledLogs.toString())
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, "replayDetectionStatus", serverSettings.settings.replayDetection.status)
                    // The threshold is multiplied by 1000 before it is stored as text, so 30 is
                    // stored as "30000".
                    mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, "replayDetectionThreshold", (serverSettings.settings.replayDetection.thresholdTime * 1000).toString())
                }

                "registration_response" -> {
                    val regResponse = mmeCore.serializer.deserialize(obj.data.toString(), RegistrationResponse::class.java)
                    // signature_list route
                    for (signatures in regResponse.signatureList) {
                        // Each signature list inside the registration response goes through the
                        // same storeSigList path as a standalone signature_list object.
                        storeSigList(signatures.data)
                    }
                    // versions go into the result
                    result.putAll(regResponse.versions)
                    // broadcast_key_set route
                    regResponse.broadcastkey?.data?.forEach { (key, value) ->
                        mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, key as String, value as String)
                    }
                }

                "broadcast_key_set" -> {
                    // A TypeToken subclass keeps the generic HashMap<String, String> type, which a
                    // plain class literal would lose through erasure.
                    val type = object : TypeToken<HashMap<String, String>>() {}.type
                    val data = mmeCore.serializer.deserialize<HashMap<String, String>>(obj.data.toString(), type)
                    for ((k, v) in data) {
                        mmeCore.storage.putString(ColorBoxes.COLORBOX_BLACK, k, v)
                    }
                }

                "error" -> {
                    val errorData = mmeCore.serializer.deserialize(obj.data.toString(), ErrorData::class.java)
                    // A license_expired error returns at once. Later objects are not processed and
                    // the registered flag is not set, but values already stored by earlier objects
                    // stay in storage.
                    if (errorData.type == "license_expired") {
                        return InMobileResult.errorResult(
                            "SDK_LICENSE: NOT FOUND",
                            "1257",
                            "SDK license is expired or does not exist"
                        )
                    } else {
                        // Any other error type is only logged, and the loop carries on.
                        Bio.e("HandlePayload error: ${errorData.type}")
                    }
                }

                "customer_messages" -> {
                    // Messages are copied only when items exists and is a JSON array; asJsonObject
                    // throws if the data is not a JSON object.
                    if (obj.data.asJsonObject.get("items")?.isJsonArray == true) {
                        result.putAll(mapOf("result" to obj.data.toString()))
                        // The full data goes under "result" and only the items array, as JSON
                        // text, goes under "messages".
                        result["messages"] = obj.data.asJsonObject.get("items").toString()
                    }
                }
            }
        }
        // Reached after all objects, including when non-license errors were only logged. The
        // storage flag is written before the in-memory flag.
        mmeCore.storage.putString(ColorBoxes.COLORBOX_GREY, "a_registeredState", "true")
        mmeCore.isRegistered = true

        return InMobileResult(true, result)
    }

}
