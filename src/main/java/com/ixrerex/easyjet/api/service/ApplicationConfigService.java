/*
 * Fetches the application config over one of two transports, chosen per request by an A/B switch.
 * Each path wraps the caller's callback in its own adapter, which is given this service along with
 * that callback.
 */
package com.ixrerex.easyjet.api.service;

import ap.k_2;

import com.ixrerex.common.api.TAppConfig;
import com.ixrerex.droid.common.conn.CustomRequestHandlerImpl;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.easyjet.api.switcher.ABTestCase;
import com.ixrerex.easyjet.api.switcher.ABTestSwitcher;

public class ApplicationConfigService {

    private ABTestSwitcher abTestSwitcher;

    private CustomRequestHandlerImpl requestHandler;

    private RestManager restManager;

    k_2 configStore;

    public ApplicationConfigService(ABTestSwitcher abTestSwitcher, CustomRequestHandlerImpl requestHandler, RestManager restManager) {
        this.abTestSwitcher = abTestSwitcher;
        this.requestHandler = requestHandler;
        this.restManager = restManager;
        this.configStore = new k_2();
    }

    public void requestAppConfig(final ResponseCallback<TAppConfig> onResponse) {
        // ABTestSwitcher falls back to an all-false switch when nothing is cached, so without a
        // cached scenario the request-handler path is taken.
        if (abTestSwitcher.isA(ABTestCase.APPLICATION_REST)) {
            fetchAppConfigViaRest(onResponse);
        } else {
            fetchAppConfigViaRequestHandler(onResponse);
        }
    }

    private void fetchAppConfigViaRest(final ResponseCallback<TAppConfig> onResponse) {
        // The REST adapter, not this method, delivers the result to onResponse.
        restManager.getAppConfig(new RestAppConfigCallback(this, onResponse));
    }

    private void fetchAppConfigViaRequestHandler(final ResponseCallback<TAppConfig> onResponse) {
        // The request-handler adapter, not this method, delivers the result to onResponse.
        requestHandler.sendConfigRequest(new RequestHandlerConfigCallback(this, onResponse));
    }
}
