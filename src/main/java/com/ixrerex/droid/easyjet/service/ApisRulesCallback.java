/*
 * Callback wrapper for the APIS rules call, built by EJApisService.getApisRules around the
 * caller's callback. Its onError only calls the adapter's version.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.m2plane.ej.api.TEJAPISRules;

class ApisRulesCallback extends AsyncCallbackAdapter<TEJAPISRules> {

    final EJApisService service;

    ApisRulesCallback(EJApisService service, AsyncCallback<? super TEJAPISRules> callback) {
        super(callback);
        this.service = service;
    }

    @Override
    public void onError(Throwable exception) {
        super.onError(exception);
    }

}
