/*
 * Holds a Gson-mapped application object: a type string from the "type" key and optional custom
 * log data from "data". Equality, hashing and text form are written out over those two fields.
 */
package com.belnevio.sse.models.appobjects

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData

data class CustomApplicationObject(

    @SerializedName("type")
    override var type: String,

    @SerializedName("data")
    var data: CustomLogAppObjData? = null
) :   IApplicationObject{
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomApplicationObject) return false
        val currentValue = type
        if (currentValue != other.type) return false
        // A null data matches only a null data on the other side; otherwise the result comes from
        // the data's own equals.
        if (!(data?.equals(other.data) ?: (other.data == null))) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Null data adds 0, so objects that are equal also hash alike.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val currentValue = "CustomApplicationObject(type="
        val t = type
        return "$currentValue$t, data=$data)"
    }
}
