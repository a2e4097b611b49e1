package com.ixrerex.android.retrofit.client.gson;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;


/**
 * Gson adapter that writes DateTime values as one JSON string and reads them back through the same
 * shared formatter, so both directions use one format.
 */
@Deprecated
public class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {
    private static final DateTimeFormatter formatter = ISODateTimeFormat.dateTime().withOffsetParsed();

    @Override
    public DateTime deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The element must be a JSON primitive that reads as a string; the formatter parses that
        // text.
        return formatter.parseDateTime(json.getAsString());
    }

    @Override
    public JsonElement serialize(DateTime t, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(formatter.print(t));
    }
}
