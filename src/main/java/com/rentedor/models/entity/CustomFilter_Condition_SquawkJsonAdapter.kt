/*
 * Converts CustomFilter.Condition.Squawk to and from a JSON object with string keys id and value,
 * both handled by one string adapter. fromJson tolerates any key order and extra keys, and builds
 * the Squawk after the object closes; toJson writes id then value.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class CustomFilter_Condition_SquawkJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFilter.Condition.Squawk>() {
    /**
     * Positions give the selectName results: 0 for id, 1 for value.
     */
    private val options: Options = Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("CustomFilter.Condition.Squawk").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomFilter.Condition.Squawk {
        var id: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 marks an unrecognised key, which is skipped with its value; a duplicate key keeps
            // the last value read, and a JSON null throws at once.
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
        // Absent keys throw a missing-property error instead of defaulting.
        return CustomFilter.Condition.Squawk(
                id ?: throw Util.missingProperty("id", "id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFilter.Condition.Squawk?) {
        // Refuses null; nullSafe() is needed to write null.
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
