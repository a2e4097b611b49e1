/*
 * Converts CustomFilter.Condition.Route to and from a JSON object with keys id, value, valueType
 * and direction. Strings go through one shared string adapter, while valueType and direction use
 * adapters for Route's own nested Type and Direction types, all obtained from the Moshi instance
 * when this adapter is built. fromJson fills four nullable locals in any key order and constructs
 * the Route once the object closes; toJson writes the four keys in the fixed order listed.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

internal class CustomFilter_Condition_RouteJsonAdapter(moshi: Moshi) : JsonAdapter<CustomFilter.Condition.Route>() {
    /**
     * Index order 0 id, 1 value, 2 valueType, 3 direction must match the when branches in
     * fromJson.
     */
    private val options: Options = Options.of("id", "value", "valueType", "direction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val typeAdapter: JsonAdapter<CustomFilter.Condition.Route.Type> =
            moshi.adapter(CustomFilter.Condition.Route.Type::class.java, emptySet(), "valueType")

    /**
     * This Direction is the one nested in Route, distinct from the
     * CustomFilter.Condition.Direction used by the Country condition.
     */
    private val directionAdapter: JsonAdapter<CustomFilter.Condition.Route.Direction> =
            moshi.adapter(CustomFilter.Condition.Route.Direction::class.java, emptySet(), "direction")

    override fun toString(): String {
        return buildString(50) {
            append("GeneratedJsonAdapter(").append("CustomFilter.Condition.Route").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): CustomFilter.Condition.Route {
        var id: String? = null
        var value_: String? = null
        var valueType: CustomFilter.Condition.Route.Type? = null
        var direction: CustomFilter.Condition.Route.Direction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys (-1) are skipped with their values; any known key holding JSON null
            // throws immediately.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> value_ = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                2 -> valueType = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valueType", "valueType", reader)
                3 -> direction = this.directionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direction", "direction", reader)
            }
        }
        reader.endObject()
        // All four fields are required; e.g. input lacking valueType throws a missing-property
        // error even when the other three are present.
        return CustomFilter.Condition.Route(
                id ?: throw Util.missingProperty("id", "id", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                valueType ?: throw Util.missingProperty("valueType", "valueType", reader),
                direction ?: throw Util.missingProperty("direction", "direction", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomFilter.Condition.Route?) {
        // Null Route values are refused; nullSafe() is the way to allow them.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("value")
        this.stringAdapter.toJson(writer, value_.value)
        writer.name("valueType")
        this.typeAdapter.toJson(writer, value_.valueType)
        writer.name("direction")
        this.directionAdapter.toJson(writer, value_.direction)
        writer.endObject()
    }
}
