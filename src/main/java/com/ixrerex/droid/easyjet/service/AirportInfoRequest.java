/*
 * Request that fetches one airport's details by IATA code through the client held by
 * EJAirportService. This constructor sets neither a cache key nor a background flag, so the caller
 * must set both.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.common.api.TServerException;
import org.apache.thrift.TException;

import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.m2plane.api.TAirportInfo;

class AirportInfoRequest extends Request<TAirportInfo> {

    final EJAirportService service;
    final String iata;

    AirportInfoRequest(EJAirportService service, String iata) {
        this.service = service;
        this.iata = iata;
    }

    @Override
    public TAirportInfo execute() throws TServerException, TException {
        return service.client.getAirportInfoByIata(iata);
    }
}
