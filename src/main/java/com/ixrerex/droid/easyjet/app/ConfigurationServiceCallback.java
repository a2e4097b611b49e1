/*
 * Package-private callback: success gets a context and parsed JSON; failure gets nothing.
 */
package com.ixrerex.droid.easyjet.app;

import android.content.Context;

import com.google.gson.JsonArray;

interface ConfigurationServiceCallback {

    void success(Context ctx, JsonArray parsedMessage);

    void failure();
}
