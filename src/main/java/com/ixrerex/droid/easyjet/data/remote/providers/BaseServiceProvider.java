/*
 * Supplies RestServiceProvider with the EJS endpoint for its context, so the services it creates
 * resolve their paths against that address.
 */
package com.ixrerex.droid.easyjet.data.remote.providers;

import android.content.Context;

import okhttp3.Interceptor;

import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory;

public class BaseServiceProvider extends RestServiceProvider {
    private Context context;

    public BaseServiceProvider(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public <T> T getService(Class<T> serviceClass, Interceptor... interceptors) {
        return super.getService(serviceClass);
    }

    @Override
    protected String getServiceEndpoint() {
        // Read on every getService call, so services use the endpoint in effect at that moment.
        return EndpointFactory.getEjsEndpoint(context);
    }
}
