/*
 * Asks the RestManager for FAQ links and hands the caller's OnFaqLinks callback to a
 * FaqLinksCallback, which reports the outcome back.
 */
package com.ixrerex.easyjet.data.gateway.sportsfaqlinks;

import com.ixrerex.droid.easyjet.network.RestManager;

public class FaqRestGateway {

    private final RestManager restManager;

    public FaqRestGateway(RestManager restManager) {
        this.restManager = restManager;
    }

    public void loadFaqUrls(final FaqCallback.OnFaqLinks callback) {
        // The FaqLinksCallback gets this gateway along with the caller's callback, so the response
        // can be routed back through it.
        restManager.loadFaqLinks(new FaqLinksCallback(this, callback));
    }
}
