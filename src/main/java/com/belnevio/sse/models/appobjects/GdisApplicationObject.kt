/*
 * Maps the "type" and "data" JSON keys through Gson into a type string and optional Gdis data.
 * Equality, hashing and text form are written out over both fields.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.GdisAppObjData

data class GdisApplicationObject(
    @SerializedName("type")
    override var type: String,

    @SerializedName("data")
    var data: GdisAppObjData? = null
) : IApplicationObject{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GdisApplicationObject) return false
        val currentValue = type
        if (currentValue != other.type) return false
        // Two null data fields count as equal; a non-null one defers to its own equals.
        if (!(data?.equals(other.data) ?: (other.data == null))) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // The running hash is multiplied by 31 before data is added; null data adds 0.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "GdisApplicationObject(type=" + type + ", data=" + data + ")"
    }
}
