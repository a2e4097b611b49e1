package com.evrevex.android.flowchain.network;

import okhttp3.OkHttpClient;

/**
 * The flowchain SDK's one OkHttp client, shared by its calls and its image loads.
 */
public final class HttpClientProvider {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpClientProvider() {
    }

    public static OkHttpClient getClient() {
        return CLIENT;
    }
}
