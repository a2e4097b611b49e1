/*
 * Receives response headers together with the responding host and the full request URL.
 */
package com.ixrerex.droid.easyjet.data.remote;

import okhttp3.Headers;

public interface RestHeaderServiceManager {
  void onHeadersReceived(String responseUrl, String requestUrl, Headers headers);
}
