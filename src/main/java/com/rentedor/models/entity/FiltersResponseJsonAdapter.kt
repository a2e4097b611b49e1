/*
 * Reads and writes FiltersResponse as a JSON object with a single required "data" key. That key is
 * handled by the FiltersData adapter obtained from Moshi, so one call also parses the nested
 * filters.
 */
package com.rentedor.models.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FiltersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<FiltersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once at construction and reused for every read and write.
     */
    private val filtersDataAdapter: JsonAdapter<FiltersData> = moshi.adapter(FiltersData::class.java,
        emptySet(), "data")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FiltersResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): FiltersResponse {
        var data_: FiltersData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Nested parsing happens here, and a JSON null for "data" throws; unknown sibling
                // keys are skipped above.
                0 -> data_ =
                    filtersDataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Throws a missing-property error when no "data" key appeared in the object.
        return data_?.let {
            FiltersResponse(
                data = it,
            )
        } ?: throw Util.missingProperty("data_", "data", reader)
    }

    override fun toJson(writer: JsonWriter, value: FiltersResponse?) {
        // Writing needs a non-null value, so nullable fields must use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        filtersDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
