/*
 * Jackson deserializer that takes the current token's text and maps it to a UserType through
 * UserType.getUserType. It is registered next to Jackson2UserTypeSerializer in
 * Jackson2IdentityAuthModule, and that lookup decides what an unrecognised string becomes.
 */
package com.ixrerex.identity.auth.client.impl.json.jackson2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import com.ixrerex.identity.auth.client.UserType;

import java.io.IOException;

public class Jackson2UserTypeDeserializer extends JsonDeserializer<UserType>{

	@Override
	public UserType deserialize(JsonParser parser, DeserializationContext ctxt)
			throws IOException, JsonProcessingException {
		String serializedCode = parser.getText();    	
        return UserType.getUserType(serializedCode);
	}

}
