/*
 * Points the shared REST client setup at the base URL in the mediator_endpoint string resource;
 * pinning, when enabled, still uses the ejr endpoint host.
 */
package com.ixrerex.droid.easyjet.network.providers;

import android.content.Context;

import com.ixrerex.droid.easyjet.R;

public class MediatorRestServiceProvider extends RestServiceProvider {

    public MediatorRestServiceProvider(Context context) {
        super(context);
    }

    /**
     * @return endpoint for mediator
     */
    @Override
    protected int getServiceEndpoint() {
        return R.string.mediator_endpoint;
    }
}
