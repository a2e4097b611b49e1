/*
 * Converts CustomFilter.Condition.Country to and from a JSON object keyed id, value and direction.
 * Each value is delegated to an adapter obtained from the Moshi instance at construction. fromJson
 * accepts the keys in any order and builds the object only after the whole JSON object is read,
 * while toJson always writes the three keys in that fixed order.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class CustomFilter_Condition_CountryJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFilter.Condition.Country>() {
    /**
     * selectName returns the index of a key in this list (0 id, 1 value, 2 direction), so this
     * order must match the when branches in fromJson.
     */
    private val options: Options = Options.of("id", "value", "direction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    private val directionAdapter: JsonAdapter<CustomFilter.Condition.Direction> =
            moshi.adapter(CustomFilter.Condition.Direction::class.java, emptySet(), "direction")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("CustomFilter.Condition.Country").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomFilter.Condition.Country {
        var id: String? = null
        var value_: Int? = null
        var direction: CustomFilter.Condition.Direction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped together with their value; a repeated key
            // overwrites the earlier one, and an explicit JSON null throws.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value_ = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> direction = this.directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
            }
        }
        reader.endObject()
        // A key absent from the input throws here, e.g. {"id":"a","value":3} fails on direction.
        return CustomFilter.Condition.Country(
                id ?: throw Util.missingProperty("id", "id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                direction ?: throw Util.missingProperty("direction", "direction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFilter.Condition.Country?) {
        // Null is refused instead of being written as JSON null; nullSafe() wraps this adapter for
        // nullable values.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.name("direction")
        this.directionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
