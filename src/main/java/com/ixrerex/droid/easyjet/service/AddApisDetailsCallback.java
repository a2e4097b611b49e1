/*
 * Callback wrapper for the add-APIS-details call: it hands the caller's callback to
 * AsyncCallbackAdapter and keeps a reference to the owning EJApisService.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;

class AddApisDetailsCallback extends AsyncCallbackAdapter<String> {

    final EJApisService service;

    AddApisDetailsCallback(EJApisService service, AsyncCallback<? super String> callback) {
        super(callback);
        this.service = service;
    }

    @Override
    public void onError(Throwable exception) {
        super.onError(exception);
    }

}
