/*
 * Request that sends one TEJAPISDetails object through the APIS Thrift client when the
 * RequestHandler runs it. EJApisService builds it with the key apisDetails.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.common.api.TServerException;
import org.apache.thrift.TException;

import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.m2plane.ej.api.TEJAPISDetails;

class AddApisDetailsRequest extends Request<String> {

    final EJApisService service;
    final TEJAPISDetails details;

    AddApisDetailsRequest(EJApisService service, String cacheKey, TEJAPISDetails details) {
        super(cacheKey);
        this.service = service;
        this.details = details;
    }

    @Override
    public String execute() throws TServerException, TException {
        // The server call gives back nothing, so a constant String is passed on as the result.
        service.apisService.addAPISDetails(details);
        return "";
    }

}
