/*
 * Loads the offline shelf set bundled with the app: it opens a JSON asset, reads it as UTF-8 text
 * and parses it with Gson into a ShelfSet.
 */
package com.ixrerex.droid.easyjet.data.utils.callback;

import android.content.Context;

import com.google.gson.Gson;
import com.ixrerex.droid.easyjet.util.Logger;
import com.evrevex.flowchain.ui.ShelfSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class CachedShelfDataService {
    /**
     * Path relative to the assets root; FlowChainCallback.onError falls back to this file when no
     * shelf set has been saved.
     */
    public static final String OFFLINE_SHELF_DATA_JSON = "cache/OfflineShelfData.json";

    private CachedShelfDataService(){}

    /**
     * Errors while opening or closing the asset propagate to the caller.
     */
    public static ShelfSet getCachedShelfData(Context context) throws IOException {
        Gson gson = new Gson();

        InputStream inputStream = context.getAssets().open(OFFLINE_SHELF_DATA_JSON);

        String jsonString = null;

        try {
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);

            jsonString = new String(buffer, StandardCharsets.UTF_8);

        } catch (IOException e) {
            Logger.logException(e);
        } finally {
            inputStream.close();
        }

        // If the read failed, jsonString is still null and Gson returns null for a null string, so
        // callers can receive a null ShelfSet.
        return gson.fromJson(jsonString, ShelfSet.class);
    }

}
