package com.ixrerex.android.retrofit.client;

import retrofit2.Converter;

/**
 * Makes the Retrofit converter factory for one body format.
 */
public interface ResponseBodyConverter {

    Converter.Factory createConverter();
}
