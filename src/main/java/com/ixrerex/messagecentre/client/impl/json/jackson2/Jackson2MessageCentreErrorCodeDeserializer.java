package com.ixrerex.messagecentre.client.impl.json.jackson2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.ixrerex.messagecentre.client.MessageCentreErrorCode;

import java.io.IOException;

/**
 * Deserializes a {@link MessageCentreErrorCode} from the current token's text by
 * looking up the matching error code.
 */
public class Jackson2MessageCentreErrorCodeDeserializer extends JsonDeserializer<MessageCentreErrorCode> {

	@Override
	public MessageCentreErrorCode deserialize(final JsonParser jp, final DeserializationContext ctxt)
	    throws IOException {
		// Reads the current token's text without advancing the parser; any value without a
		// matching code gets whatever getErrorCode returns.
		return MessageCentreErrorCode.getErrorCode(jp.getText());
	}
}
