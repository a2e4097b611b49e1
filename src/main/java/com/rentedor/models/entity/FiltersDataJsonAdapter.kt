/*
 * Converts FiltersData to and from a JSON object with one required "filters" key. The list itself
 * is handled by a Moshi adapter for List<CustomFilter>.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FiltersDataJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersData>() {
    /**
     * With only one option, selectName returns 0 for "filters" and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("filters")
    private val listOfCustomFilterAdapter: JsonAdapter<List<CustomFilter>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CustomFilter::class.java),
            emptySet(), "filters")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FiltersData").append(')')
    }

    override fun fromJson(reader: JsonReader): FiltersData {
        var filters: List<CustomFilter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, and a repeated key overwrites the earlier
                // list.
                0 -> filters =
                    listOfCustomFilterAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("filters", "filters", reader)
            }
        }
        reader.endObject()
        // A missing key leaves filters null, so this throws after the object is closed.
        return filters?.let {
            FiltersData(
                filters = it,
            )
        } ?: throw Util.missingProperty("filters", "filters", reader)
    }

    override fun toJson(writer: JsonWriter, value: FiltersData?) {
        // Null is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("filters")
        listOfCustomFilterAdapter.toJson(writer, value.filters)
        writer.endObject()
    }
}
