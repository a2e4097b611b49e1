package com.ixrerex.android.retrofit.client.gson;

import bw.b_2;
import bw.j_2;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import wv.c_2;

/**
 * Gson adapter that writes c_2 values as one JSON string and reads them back through the same
 * shared formatter, so both directions use one format.
 */
@Deprecated
public class DateTimeTypeConverter implements JsonSerializer<c_2>, JsonDeserializer<c_2> {
    private static final b_2 formatter = j_2.c().x();

    @Override
    public c_2 deserialize(JsonElement json, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // The element must be a JSON primitive that reads as a string; the formatter parses that
        // text.
        return formatter.g(json.getAsString());
    }

    @Override
    public JsonElement serialize(c_2 t, Type type, JsonSerializationContext jsonSerializationContext) {
        return new JsonPrimitive(formatter.l(t));
    }
}
