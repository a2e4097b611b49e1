/*
 * Answers whether an entitlement is granted. It reads the serialized string list stored under
 * "entitlements" in the grey color box, deserializes it with the core serializer and checks it for
 * the entitlement's value. The companion fields are shared mutable state that every call reads and
 * may overwrite.
 */
package com.belnevio.sse.core.api

import com.google.gson.reflect.TypeToken
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.storage.ColorBoxes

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

    override suspend fun hasEntitlement(
        entitlement: com.belnevio.sse.core.api.Entitlements,
        defaultToTrue: Boolean
    ): Boolean {
        val contents = MMECore.getInstance().storage.getString(
            ColorBoxes.COLORBOX_GREY,
            "entitlements"
        )
        // Opaque state check that only updates the shared guard fields.
        if ((stepOne + guardState) * guardState % stepModulus != guardAux) {
            guardState = 82
            guardAux = 83
        }
        // With nothing stored, the caller's default decides.
        if (contents == null) return defaultToTrue
        // TypeToken keeps the List<String> type at runtime so the serializer can build a string
        // list.
        val listResult = object : TypeToken<List<String>>() {}.type
        val deserialize: List<String>? =
            MMECore.getInstance().serializer.deserialize(contents, listResult)
        return when {
            // An unreadable or empty list counts as granted only when defaultToTrue is set.
            defaultToTrue && (deserialize == null || deserialize.isEmpty()) -> true
            (stepOne + guardState) * guardState % stepModulus != guardAux -> {
                guardState = getModulusBase()
                guardAux = 39
                deserialize!!.contains(entitlement.value)
            }
            else -> deserialize!!.contains(entitlement.value)
        }
    }
}
