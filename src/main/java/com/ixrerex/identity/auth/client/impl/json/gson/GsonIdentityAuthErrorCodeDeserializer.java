/*
 * Gson deserializer that turns a JSON string value into an IdentityAuthErrorCode by passing the
 * text to IdentityAuthErrorCode.getErrorCode. No serializer is provided, so only reading is
 * covered.
 */
package com.ixrerex.identity.auth.client.impl.json.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

import com.ixrerex.identity.auth.client.IdentityAuthErrorCode;

public class GsonIdentityAuthErrorCodeDeserializer implements JsonDeserializer<IdentityAuthErrorCode> {
    @Override
    public IdentityAuthErrorCode deserialize(JsonElement jsonElement, Type t, JsonDeserializationContext json) throws JsonParseException {
        return IdentityAuthErrorCode.getErrorCode(jsonElement.getAsString());
    }

}
