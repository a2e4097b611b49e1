/*
 * Maps UserType to and from its JSON string value with Gson's streaming API.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.identity.auth.client.UserType;

import java.io.IOException;

public class UserTypeAdapter extends TypeAdapter<UserType> {

	@Override
	public UserType read(JsonReader in) throws IOException {
		// Non-string tokens are skipped and yield null, for example a JSON null or a number.
		if (in.peek() != JsonToken.STRING) {
			in.skipValue();
			return null;
		}

		final String value = in.nextString();
		// Compares each constant's getValue ignoring case; the first match wins.
		for (final UserType type : UserType.values()) {
			if (type.getValue().equalsIgnoreCase(value)) {
				return type;
			}
		}

		// An unmatched string stops deserialization with an exception instead of returning null.
		throw new IllegalArgumentException("no UserType found for type : " + value);
	}

	@Override
	public void write(JsonWriter out, final UserType value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		// Emits getValue, the same string that read matches against.
		out.value(value.getValue());
	}
}
