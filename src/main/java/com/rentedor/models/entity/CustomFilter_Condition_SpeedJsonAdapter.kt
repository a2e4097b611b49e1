/*
 * Converts CustomFilter.Condition.Speed to and from a JSON object holding a string id and a value
 * that is a JSON array of integers. fromJson reads both keys in any order, ignores other keys and
 * constructs the Speed after the object closes; toJson writes id then value.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CustomFilter_Condition_SpeedJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFilter.Condition.Speed>() {
    private val options: Options = Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The list type is built with Types.newParameterizedType using the boxed Integer class,
     * because generic element types must be reference types; e.g. [120, 450] reads as a List<Int>
     * of two elements.
     */
    private val listOfIntAdapter: JsonAdapter<List<Int>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "value")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("CustomFilter.Condition.Speed").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomFilter.Condition.Speed {
        var id: String? = null
        var value_: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // An empty array is accepted as an empty list; only a JSON null or a missing key
                // is rejected.
                1 -> value_ = this.listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // A missing id or value throws a missing-property error.
        return CustomFilter.Condition.Speed(
                id ?: throw Util.missingProperty("id", "id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFilter.Condition.Speed?) {
        // Null is refused; nullSafe() wraps the adapter to permit it.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.listOfIntAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
