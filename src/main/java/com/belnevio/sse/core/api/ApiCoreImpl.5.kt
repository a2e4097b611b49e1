/*
 * Applies an incremental signature update to the locally stored malware signature file and reports
 * the version it reached. handleDeltaResponse decodes the delta, builds a one-entry version map,
 * and returns early when the versions match or no file is stored. Otherwise it removes deletions
 * before applying additions, then writes back both the file and its version text. Storage and the
 * serializer are reached through the shared MMECore instance on every use.
 */
package com.belnevio.sse.core.api

import com.belnevio.MalwareCategory
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.models.DeltaResponse
import com.belnevio.sse.models.MalwareSigFile
import com.belnevio.sse.models.Response

class ApiCoreImpl : IApiCore {

    companion object {
        private const val SIG_FILE_KEY = "mwSigList"
        private const val VERSION_FILE_KEY = "mwSigListVersion"
    }

    // Applies a delta response to the stored malware signature list and returns the version map.
    private suspend fun handleDeltaResponse(obj: Response.Obj): Map<String, String> {

        val manifestVersions = mutableMapOf<String, String>()

        val serializer = MMECore.getInstance().serializer
        val mmseDelta: DeltaResponse = serializer.deserialize(
            obj.data.toString(),
            DeltaResponse::class.java
        )

        // The manifest key drops the V2 suffix, so "malwareV2" becomes "malware", and a null type
        // also falls back to "malware".
        val key = mmseDelta.type?.replace("malwareV2", "malware") ?: "malware"
        manifestVersions[key] = mmseDelta.currentVersion

        // Equal previous and current versions mean there is nothing to apply, so storage is left
        // untouched while the caller still receives the version.
        if (mmseDelta.previousVersion == mmseDelta.currentVersion) {
            return manifestVersions
        }

        // Without a stored signature file there is nothing to patch, so only the version map is
        // returned.
        val mwSizFileText = MMECore.getInstance().storage.getSigfile(SIG_FILE_KEY) ?: return manifestVersions

        val sigFile = MMECore.getInstance().serializer.deserialize(mwSizFileText, MalwareSigFile::class.java)

        val mwMap = sigFile.malwareMap

        val groupDeltas = mmseDelta.groupDeltas

        // All deletions run before any additions, so an entry that is both deleted and added in
        // one delta remains present.
        groupDeltas.applications?.deletions?.forEach {
            val sigList = mwMap[it.name]?.filter { item -> item != it }
            if (sigList.isNullOrEmpty()) {
                mwMap.remove(it.name)
            } else {
                mwMap[it.name] = sigList.toMutableList()
            }
        }

        groupDeltas.apps?.deletions?.forEach {
            // onEach empties matching signatures inside the stored categories themselves.
            // Categories whose two lists are both empty are then dropped, and the whole key is
            // removed once none remain.
            val sigList = mwMap[it.key]?.onEach { category -> category.sigList.removeAll(it.value) }
                ?.filter { category -> category.sigList.isNotEmpty() || category.dexSigList.isNotEmpty() } ?: return@forEach
            if (sigList.isEmpty()) {
                mwMap.remove(it.key)
            } else {
                mwMap[it.key] = sigList.toMutableList()
            }
        }

        groupDeltas.dexApps?.deletions?.forEach {
            val sigList = mwMap[it.key]?.onEach { category -> category.dexSigList.removeAll(it.value) }
                ?.filter { category -> category.sigList.isNotEmpty() || category.dexSigList.isNotEmpty() } ?: return@forEach
            if (sigList.isEmpty()) {
                mwMap.remove(it.key)
            } else {
                mwMap[it.key] = sigList.toMutableList()
            }
        }

        // An application entry is appended only when no equal entry already exists under its name.
        groupDeltas.applications?.additions?.forEach {
            if (!mwMap.containsKey(it.name)) {
                mwMap[it.name] = mutableListOf(it)
            } else {
                if (mwMap[it.name]?.contains(it) == false) {
                    mwMap[it.name]?.add(it)
                }
            }
        }

        groupDeltas.apps?.additions?.forEach {
            val malwareCategory = MalwareCategory(
                it.key, "", "", it.value.toMutableList(), arrayListOf()
            )
            // The new category leaves both string fields empty. If any existing category already
            // shares even one signature with it (existing [a,b] against added [b,c]), it is not
            // added.
            if (!mwMap.containsKey(it.key)) {
                mwMap[it.key] = mutableListOf(malwareCategory)
            } else if (mwMap[it.key]?.any { category ->
                    category.sigList.any { sig -> it.value.contains(sig) }
                } == false) {
                mwMap[it.key]?.add(malwareCategory)
            }
        }

        groupDeltas.dexApps?.additions?.forEach {
            val malwareCategory = MalwareCategory(
                it.key, "", "", arrayListOf(), it.value.toMutableList()
            )
            if (!mwMap.containsKey(it.key)) {
                mwMap[it.key] = mutableListOf(malwareCategory)
            } else if (mwMap[it.key]?.any { category ->
                    category.dexSigList.any { sig -> it.value.contains(sig) }
                } == false) {
                mwMap[it.key]?.add(malwareCategory)
            }
        }

        // The version moves forward only after every change has been applied, and the signature
        // file is written before the version text.
        sigFile.version = mmseDelta.currentVersion
        MMECore.getInstance().storage.putSigfile(SIG_FILE_KEY, MMECore.getInstance().serializer.serialize(sigFile, MalwareSigFile::class.java))
        MMECore.getInstance().storage.putPlainText(VERSION_FILE_KEY, sigFile.version)

        return manifestVersions
    }
}
