/*
 * Points the shared REST client setup at the base URL in the ejr_endpoint string resource, which
 * is also the host used for certificate pins.
 */
package com.ixrerex.droid.easyjet.network.providers;

import android.content.Context;

import com.ixrerex.droid.easyjet.R;

public class EjRestServiceProvider extends RestServiceProvider {

    public EjRestServiceProvider(Context context) {
        super(context);
    }

    /**
     * @return endpoint for ejr
     */
    @Override
    protected int getServiceEndpoint() {
        return R.string.ejr_endpoint;
    }
}
