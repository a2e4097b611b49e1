/*
 * Callback wrapper for the retrieved APIS call, created by EJApisService.getRetrievedAPIS around
 * the caller's callback for a list of TEJRetrievedAPIS. Its onError only calls the adapter's
 * version.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.m2plane.ej.api.TEJRetrievedAPIS;

import java.util.List;

class RetrievedApisCallback extends AsyncCallbackAdapter<List<TEJRetrievedAPIS>> {

    final EJApisService service;

    RetrievedApisCallback(EJApisService service, AsyncCallback<? super List<TEJRetrievedAPIS>> callback) {
        super(callback);
        this.service = service;
    }

    @Override
    public void onError(Throwable exception) {
        super.onError(exception);
    }

}
