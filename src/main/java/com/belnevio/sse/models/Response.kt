/*
 * Models a JSON payload read and written with Gson: a version string plus a list of typed objects,
 * each carrying its own payload as a raw JsonElement. Gson matches fields by the SerializedName
 * keys, so renaming a Kotlin property leaves the JSON key unchanged.
 */
package com.belnevio.sse.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a key missing from the JSON can leave a non-null Kotlin
 * property holding null.
 */
data class Response(
    @SerializedName("version")
    var version: String,
    @SerializedName("objs")
    var objs: List<Obj>
) {
    /**
     * The field initializers call the helper functions below, so addend starts at 1 and modulus at
     * 2.
     */
    companion object {
        // Shared static state read by the consistency checks around the accessors
        @JvmField
        var addend: Int = constantOne()

        @JvmField
        var multiplier: Int = 38

        @JvmField
        var storedCheck: Int = 0

        @JvmField
        var modulus: Int = constantTwo()

        @JvmStatic
        fun constantTwo(): Int = 2

        @JvmStatic
        fun constantFiftyEight(): Int = 58

        @JvmStatic
        fun constantOne(): Int = 1
    }

    /**
     * The data value stays unparsed, so callers must read it according to type.
     */
    data class Obj(
        @SerializedName("type")
        var type: String,
        @SerializedName("data")
        var data: JsonElement
    ) {
        companion object {
            // Shared static state read by the consistency checks around the accessors
            @JvmField
            var modulus: Int = constantTwo()

            @JvmField
            var storedCheck: Int = 0

            @JvmField
            var addend: Int = constantOne()

            @JvmField
            var multiplier: Int = 49

            @JvmStatic
            fun constantZero(): Int = 0

            @JvmStatic
            fun constantTwo(): Int = 2

            @JvmStatic
            fun constantOne(): Int = 1

            @JvmStatic
            fun constantFifteen(): Int = 15
        }
    }
}
