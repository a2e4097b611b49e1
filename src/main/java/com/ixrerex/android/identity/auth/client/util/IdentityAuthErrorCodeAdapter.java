/*
 * Converts IdentityAuthErrorCode to and from its JSON string code using Gson's streaming API.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;

import java.io.IOException;

public class IdentityAuthErrorCodeAdapter extends TypeAdapter<IdentityAuthErrorCode> {

	@Override
	public IdentityAuthErrorCode read(JsonReader in) throws IOException {
		// Any non-string token, such as null, a number or an object, is consumed and read as null,
		// so parsing continues with the next field.
		if (in.peek() != JsonToken.STRING) {
			in.skipValue();
			return null;
		}

		final String value = in.nextString();
		// Linear scan with a case-insensitive match, so "abc" and "ABC" resolve to the same
		// constant.
		for (final IdentityAuthErrorCode errorCode : IdentityAuthErrorCode.values()) {
			if (errorCode.getCode().equalsIgnoreCase(value)) {
				return errorCode;
			}
		}

		// An unknown string is not mapped to null but aborts deserialization with an exception.
		throw new IllegalArgumentException("no IdentityAuthErrorCode found for : " + value);
	}

	@Override
	public void write(JsonWriter out, IdentityAuthErrorCode value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}
		// Writes the code from getCode, the same form read accepts.
		out.value(value.getCode());
	}
}
