/*
 * Two-way Gson adapter for UserType. Reading passes the JSON element's string form to
 * UserType.getUserType, and writing emits the getValue result as a JSON primitive, so a round trip
 * depends on those two methods agreeing with each other.
 */
package com.ixrerex.identity.auth.client.impl.json.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import com.ixrerex.identity.auth.client.UserType;

public class GsonUserTypeConverter implements JsonDeserializer<UserType>, JsonSerializer<UserType> {

    @Override
    public UserType deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        return UserType.getUserType(json.getAsString());
    }

    @Override
    public JsonElement serialize(UserType userType, Type type, JsonSerializationContext context) {
        return new JsonPrimitive(userType.getValue());
    }

}
