/*
 * Gson factory that returns AuthenticationBySso's own adapter for that class and its subtypes; for
 * any other type it returns null, which makes Gson try its other factories.
 */
package com.ixrerex.android.identity.auth.client.util;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.identity.auth.client.impl.json.AuthenticationBySso;

/**
 * Hands Gson the type adapters of the identity client's AutoValue classes.
 */
public final class IasAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new IasAdapterFactory();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // isAssignableFrom matches subclasses too, so an implementation class gets the same
        // adapter.
        if (AuthenticationBySso.class.isAssignableFrom(type.getRawType())) {
            return (TypeAdapter<T>) AuthenticationBySso.typeAdapter(gson);
        }
        return null;
    }
}
