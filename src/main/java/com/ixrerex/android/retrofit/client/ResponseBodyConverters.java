/*
 * Fixed, ordered list of response body converters, read by index through size and get.
 */
package com.ixrerex.android.retrofit.client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The body converters a Retrofit factory adds, in order.
 */
public final class ResponseBodyConverters {

    private final List<ResponseBodyConverter> converters;

    private ResponseBodyConverters(List<ResponseBodyConverter> converters) {
        this.converters = converters;
    }

    public static ResponseBodyConverters create(ResponseBodyConverter... converters) {
        // Copies the varargs into a new list, so later changes to the caller's array do not reach
        // it.
        return new ResponseBodyConverters(new ArrayList<>(Arrays.asList(converters)));
    }

    public int size() {
        return converters.size();
    }

    public ResponseBodyConverter get(int index) {
        return converters.get(index);
    }
}
