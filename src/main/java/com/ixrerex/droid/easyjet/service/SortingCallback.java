/*
 * Sorts airport data by name as it arrives, using EJAirportService.sort, before handing it to the
 * wrapped callback.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackAdapter;
import com.ixrerex.m2plane.ej.api.TEJAirportData;

import java.util.LinkedHashMap;

class SortingCallback extends AsyncCallbackAdapter<TEJAirportData> {

    final EJAirportService service;

    SortingCallback(EJAirportService service, AsyncCallback<? super TEJAirportData> callback) {
        super(callback);
        this.service = service;

    }

    @Override
    public void onSuccess(TEJAirportData value) {
        // A LinkedHashMap is taken as already ordered, so data that EJAirportService.sort has
        // already processed is not sorted again.
        if (!(value.getAirports() instanceof LinkedHashMap)) {
            service.sort(value);
        }

        super.onSuccess(value);
    }
}
