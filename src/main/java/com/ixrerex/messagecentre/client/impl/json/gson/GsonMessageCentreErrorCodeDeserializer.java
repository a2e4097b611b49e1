package com.ixrerex.messagecentre.client.impl.json.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import com.ixrerex.messagecentre.client.MessageCentreErrorCode;

import java.lang.reflect.Type;

/**
 * Deserializes a {@link MessageCentreErrorCode} from its JSON value by looking up
 * the matching error code.
 */
public class GsonMessageCentreErrorCodeDeserializer implements JsonDeserializer<MessageCentreErrorCode> {

	@Override
	public MessageCentreErrorCode deserialize(final JsonElement json, final Type typeOfT,
		final JsonDeserializationContext context) {
		
		// No null or unknown-value handling happens here.
		return 
			MessageCentreErrorCode.getErrorCode(json.getAsString());
	}
}
