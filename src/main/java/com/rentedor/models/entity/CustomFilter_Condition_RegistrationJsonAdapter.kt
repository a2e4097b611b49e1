/*
 * Converts CustomFilter.Condition.Registration to and from a JSON object with two string keys, id
 * and value. Reading collects the keys in any order into locals and constructs the object once the
 * JSON object ends; writing emits id then value through the same string adapter.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class CustomFilter_Condition_RegistrationJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFilter.Condition.Registration>() {
    /**
     * The order defines the selectName indices: 0 for id, 1 for value.
     */
    private val options: Options = Options.of("id", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("CustomFilter.Condition.Registration").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomFilter.Condition.Registration {
        var id: String? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched keys (-1) are skipped together with their values, so extra fields in the
            // input are ignored; if a key appears twice, the last value wins.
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
        // A missing id or value raises a missing-property error rather than falling back to a
        // default.
        return CustomFilter.Condition.Registration(
                id ?: throw Util.missingProperty("id", "id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFilter.Condition.Registration?) {
        // Null input throws; wrap the adapter with nullSafe() to allow null.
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
