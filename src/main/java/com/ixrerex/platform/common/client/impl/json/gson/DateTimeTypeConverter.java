/*
 * Gson adapter converting Joda DateTime to and from a JSON string.
 */
package com.ixrerex.platform.common.client.impl.json.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

import org.joda.time.DateTime;

public class DateTimeTypeConverter implements JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

	@Override
	public DateTime deserialize(JsonElement jsonElement, Type t, JsonDeserializationContext json) throws JsonParseException {
        try {
            // ISO 8601 text is parsed directly; when DateTime.parse rejects it with
            // IllegalArgumentException, the element is handed to Gson's Date deserialization and
            // the result is wrapped as a DateTime.
            return DateTime.parse(jsonElement.getAsString());
        } catch (java.lang.IllegalArgumentException argumentException) {
            Date date = json.deserialize(jsonElement, Date.class);
            return new DateTime(date);
        }

	}

	@Override
	public JsonElement serialize(DateTime def, Type t, JsonSerializationContext json) {
		// toString yields ISO 8601 text, which the parse path in deserialize reads back.
		return new JsonPrimitive(def.toString());
	}

}
