/*
 * Adapts a given Gson to the ResponseBodyConverter contract by handing Retrofit a
 * GsonConverterFactory built on it, so the adapters registered on that Gson, such as those from
 * Gsons, apply to request and response bodies.
 */
package com.ixrerex.android.retrofit.client.gson;

import com.google.gson.Gson;
import com.ixrerex.android.retrofit.client.ResponseBodyConverter;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class GsonResponseBodyConverter implements ResponseBodyConverter {

    private final Gson gson;

    public static ResponseBodyConverter create(Gson gson) {
        return new GsonResponseBodyConverter(gson);
    }

    private GsonResponseBodyConverter(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter.Factory createConverter() {
        return GsonConverterFactory.create(gson);
    }
}
