/*
 * Receives either a configuration JsonArray with its Context, or a failure.
 */
package com.ixrerex.easyjet.service;

import gson.JsonArray;

import android.content.Context;

public interface ConfigurationServiceCallback {

    void success(Context context, JsonArray configuration) ;


    void failure();
}
