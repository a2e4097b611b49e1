/*
 * Builds a Retrofit EngageService for one endpoint on first use and caches it. Requests are logged
 * to Android log at full level when logging is enabled, and JSON is handled by a converter built
 * with a DateTime type converter.
 */
package com.ixrerex.android.messageinbox.rest;

import json.ExtractionRunnable;
import json.JsonBuilder;

import time.DateTime;

import com.ixrerex.android.messageinbox.rest.util.DateTimeTypeConverter;

import retrofit.RestAdapter;
import retrofit.RestAdapter.LogLevel;
import retrofit.android.AndroidLog;
import retrofit.converter.GsonConverter;

public class EngageServiceProvider {
    public static final String TAG = "ENGAGE_REST";

    private EngageService engageService;

    private String engageEndpoint;
    private boolean loggingEnabled;

    public EngageServiceProvider(String engageEndpoint, boolean loggingEnabled) {
        this.engageEndpoint = engageEndpoint;
        this.loggingEnabled = loggingEnabled;
    }

    public EngageService getService() {
        // The service is created on the first call and the same instance is returned afterwards,
        // so the endpoint and logging flag take effect only at that first call.
        if (engageService == null) {
            engageService = createService(engageEndpoint);
        }

        return engageService;
    }

    private EngageService createService(String engageEndpoint) {
        return new RestAdapter.Builder()
                .setEndpoint(engageEndpoint)
                .setLog(new AndroidLog(EngageServiceProvider.TAG))
                .setLogLevel(loggingEnabled ? LogLevel.FULL : LogLevel.NONE)
                .setConverter(new GsonConverter(getGson()))
                .build()
                .create(EngageService.class);
    }

    /**
     * The object handed to GsonConverter is built by passing DateTime.class and a
     * DateTimeTypeConverter to JsonBuilder before building.
     */
    private ExtractionRunnable getGson() {
        return new JsonBuilder()
                .a(DateTime.class, new DateTimeTypeConverter())
                .b();
    }
}
