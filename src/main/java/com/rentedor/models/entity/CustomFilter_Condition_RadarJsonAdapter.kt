/*
 * Converts CustomFilter.Condition.Radar to and from a JSON object with string keys id and value.
 * fromJson accepts the keys in any order, skips unknown ones and builds the object after the
 * closing brace; toJson writes id then value.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class CustomFilter_Condition_RadarJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFilter.Condition.Radar>() {
    private val options: Options = Options.of("id", "value")

    /**
     * One string adapter serves both the id and the value fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("CustomFilter.Condition.Radar").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomFilter.Condition.Radar {
        var id: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is id and 1 is value, following options; -1 means an unrecognised key, which
            // is consumed together with its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Both fields are required: a missing key throws here, and a JSON null for either one
        // already threw while reading.
        return CustomFilter.Condition.Radar(
                id ?: throw Util.missingProperty("id", "id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFilter.Condition.Radar?) {
        // A null Radar throws instead of producing JSON null.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
