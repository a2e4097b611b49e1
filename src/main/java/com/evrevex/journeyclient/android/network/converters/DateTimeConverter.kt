/*
 * Gson adapter that turns Joda DateTime values into JSON strings and back. Serializing writes the
 * DateTime's toString form. Deserializing first parses the text as a DateTime and, if that fails,
 * falls back to Gson's own Date handling.
 */
package com.evrevex.journeyclient.android.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date
import org.joda.time.DateTime

class DateTimeConverter : JsonSerializer<DateTime>,
    JsonDeserializer<DateTime> {

    override fun deserialize(json: JsonElement?,
                             typeOfT: Type?,
                             context: JsonDeserializationContext?)
        : DateTime {
        try {
            return DateTime.parse(json?.asString)
        } catch (ex: IllegalArgumentException) {
            val date = context?.deserialize<Date>(json, Date::class.java)
            return DateTime(date)
        }
    }

    override fun serialize(src: DateTime?,
                           typeOfSrc: Type?,
                           context: JsonSerializationContext?)
        : JsonElement =
        JsonPrimitive(src?.toString())
}
