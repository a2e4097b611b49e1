/*
 * Callback contract that hands over a domain, a URL and response headers.
 */
package com.ixrerex.easyjet.api.remote.header;

import bl.af_2;

public interface RestHeaderServiceManager {

    void onHeadersReceived(String domain, String url, af_2 headers);
}
