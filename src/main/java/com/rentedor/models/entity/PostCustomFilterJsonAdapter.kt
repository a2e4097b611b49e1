/*
 * Converts PostCustomFilter objects to and from JSON objects with the keys "name", "conditions"
 * and "enabled". The init block gets the adapters from Moshi: one String adapter serves both
 * string fields, and a List<Condition> adapter handles the list. fromJson reads the keys in any
 * order into locals and records in a bit mask whether "enabled" appeared. It then builds the
 * object through either the plain constructor or a reflective constructor that applies defaults.
 * toJson writes the three fields back in a fixed order.
 */
package com.rentedor.models.entity

import com.rentedor.models.entity.CustomFilter.Condition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PostCustomFilterJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCustomFilter>() {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    private val listOfConditionAdapter: JsonAdapter<List<Condition>>

    @Volatile
    private var constructorRef: Constructor<PostCustomFilter>? = null

    override fun toString() = "GeneratedJsonAdapter(PostCustomFilter)"

    init {
        // The key order here sets the indices that selectName returns: 0 for name, 1 for
        // conditions and 2 for enabled.
        this.options = JsonReader.Options.of("name", "conditions", "enabled")
        // The same String adapter serves both "name" and "enabled".
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "name")

        // Building the parameterized List<Condition> type makes Moshi return an adapter that
        // decodes each element as a Condition rather than as an untyped value.
        val gType = Types.newParameterizedType(List::class.java, Condition::class.java)
        this.listOfConditionAdapter = moshi.adapter(gType, emptySet(), "conditions")
    }

    override fun fromJson(reader: JsonReader): PostCustomFilter {
        val jsonReader = reader
        reader.beginObject()
        var name: String? = null
        var conditions: List<Condition>? = null
        var enabled: String? = null
        // Bit 2 cleared means "enabled" was present in the JSON.
        var mask0 = -1
        while (jsonReader.hasNext()) {
            // Unknown keys yield -1, and both the name and its value are skipped; a repeated key
            // overwrites the value read earlier.
            when (jsonReader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(jsonReader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", jsonReader)
                    }
                }
                1 -> {
                    conditions = this.listOfConditionAdapter.fromJson(jsonReader)
                    if (conditions == null) {
                        throw Util.unexpectedNull("conditions", "conditions", jsonReader)
                    }
                }
                2 -> {
                    enabled = this.stringAdapter.fromJson(jsonReader)
                    if (enabled == null) {
                        throw Util.unexpectedNull("enabled", "enabled", jsonReader)
                    }
                    // -1 and -5 gives -5, which clears only the bit worth 4 (bit 2) and leaves
                    // every other bit set.
                    mask0 = mask0 and -5
                }
                -1 -> {
                    jsonReader.skipName()
                    jsonReader.skipValue()
                }
            }
        }
        jsonReader.endObject()
        // The mask is -5 only when "enabled" was read, so the ordinary constructor can take all
        // three values once name and conditions are checked; enabled cannot be null here because a
        // null value throws above.
        if (mask0 == -5) {
            if (name == null) {
                throw Util.missingProperty("name", "name", jsonReader)
            } else if (conditions == null) {
                throw Util.missingProperty("conditions", "conditions", jsonReader)
            }
            return PostCustomFilter(name, conditions, enabled as String)
        }
        // "enabled" is missing, so go through the synthetic constructor that applies its default.
        var ref = this.constructorRef
        if (ref == null) {
            ref = PostCustomFilter::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            this.constructorRef = ref
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader)
        } else if (conditions == null) {
            throw Util.missingProperty("conditions", "conditions", jsonReader)
        }
        // The mask is still -1 here, so its set bit 2 tells Kotlin's default-parameter constructor
        // to ignore the null enabled argument and use the default instead; the trailing null fills
        // the marker parameter.
        val newInstance = ref!!.newInstance(name, conditions, enabled, mask0, null)
        return newInstance
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PostCustomFilter?,
    ) {
        val jsonWriter = writer
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        jsonWriter.name("name")
        this.stringAdapter.toJson(jsonWriter, value_.name)
        jsonWriter.name("conditions")
        this.listOfConditionAdapter.toJson(jsonWriter, value_.conditions)
        jsonWriter.name("enabled")
        // "enabled" is always written, even when it holds the value the constructor supplied as
        // its default.
        this.stringAdapter.toJson(jsonWriter, value_.enabled)
        jsonWriter.endObject()
    }
}
