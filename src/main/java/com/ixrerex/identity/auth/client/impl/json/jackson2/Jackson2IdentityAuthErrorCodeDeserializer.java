/*
 * Jackson deserializer that reads the current token as text and turns it into an
 * IdentityAuthErrorCode through IdentityAuthErrorCode.getErrorCode. The mapping rules, including
 * what an unknown code yields, therefore live in that lookup rather than here.
 */
package com.ixrerex.identity.auth.client.impl.json.jackson2;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;

import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;

import java.io.IOException;

public class Jackson2IdentityAuthErrorCodeDeserializer extends JsonDeserializer<IdentityAuthErrorCode> {

    @Override
    public IdentityAuthErrorCode deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException, JsonProcessingException {
    	String serializedCode = jp.getText();    	
        return IdentityAuthErrorCode.getErrorCode(serializedCode);
    }

}
