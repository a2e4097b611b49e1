/*
 * Request that fetches the retrieved APIS entries for one booking reference and the given
 * credentials from the APIS Thrift client.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.common.api.TServerException;
import org.apache.thrift.TException;

import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.m2plane.ej.api.TEJRetrievedAPIS;

import java.util.List;

class RetrievedApisRequest extends Request<List<TEJRetrievedAPIS>> {

    final EJApisService service;
    final String pnr;
    final TUserCredentials credentials;

    RetrievedApisRequest(EJApisService service, String cacheKey, String pnr, TUserCredentials credentials) {
        super(cacheKey);
        this.service = service;
        this.pnr = pnr;
        this.credentials = credentials;
    }

    @Override
    public List<TEJRetrievedAPIS> execute() throws TServerException, TException {
        // The pnr and credentials are passed unchanged to the client, and its list is returned as
        // the request's result.
        return service.apisService.getRetrievedAPIS(pnr, credentials);
    }

}
