/*
 * Passes OkHttp response headers to a handler for profile requests; headers from every other URL
 * are ignored.
 */
package com.ixrerex.easyjet.api.remote.header;

import com.ixrerex.droid.easyjet.data.remote.RestHeaderServiceManager;

import okhttp3.Headers;

public class AndroidRestHeaderServiceManager implements RestHeaderServiceManager {

    @Override
    public void onHeadersReceived(String domain,
                                  String url, Headers headers) {
        // This is a plain substring test, so any URL containing the path matches, query string
        // included.
        if (url.contains("rest/profile/profile")) {
            processProfileHeaders(domain, url, headers);
        }
    }

    private void processProfileHeaders(String domain, String url, Headers headers) {

    }
}
