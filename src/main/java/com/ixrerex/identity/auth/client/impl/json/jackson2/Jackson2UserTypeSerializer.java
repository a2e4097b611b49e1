/*
 * Jackson serializer that writes a UserType as a JSON string holding its getValue() result instead
 * of Jackson's default form for the type. It is paired with Jackson2UserTypeDeserializer in
 * Jackson2IdentityAuthModule.
 */
package com.ixrerex.identity.auth.client.impl.json.jackson2;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;

import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.JsonSerializer;

import com.ixrerex.identity.auth.client.UserType;

import java.io.IOException;

public class Jackson2UserTypeSerializer extends JsonSerializer<UserType>{

	@Override
	public void serialize(UserType value, JsonGenerator jsonGenerator, SerializerProvider provider)
			throws IOException, JsonProcessingException {
		jsonGenerator.writeString(value.getValue());
		
	}

}
