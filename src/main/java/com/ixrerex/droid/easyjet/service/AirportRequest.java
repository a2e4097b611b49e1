/*
 * Request that loads the full airport data set from the Thrift client. It uses the shared
 * EJAirportService.CACHE_KEY and a cache lifetime read from a string resource.
 */
package com.ixrerex.droid.easyjet.service;

import android.content.Context;

import com.ixrerex.common.api.TServerException;
import org.apache.thrift.TException;

import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.m2plane.ej.api.TEJAirportData;

class AirportRequest extends Request<TEJAirportData> {

    final EJAirportService service;

    AirportRequest(EJAirportService service, Context context, boolean backgroundRequest) {
        // The static key is read at construction, so EJAirportService must refresh CACHE_KEY
        // before building this request.
        super(EJAirportService.CACHE_KEY, R.string.cache_ttl_ejairports, true);
        this.service = service;
        this.backgroundRequest = backgroundRequest;
    }

    @Override
    public TEJAirportData execute() throws TServerException, TException {
        return service.client.getFullAirportsData();
    }
}
