/*
 * Request that reads the APIS rules from the APIS Thrift client, with no arguments. EJApisService
 * creates it under the string cache key apisRules.
 */
package com.ixrerex.droid.easyjet.service;

import com.ixrerex.common.api.TServerException;
import org.apache.thrift.TException;

import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.m2plane.ej.api.TEJAPISRules;

class ApisRulesRequest extends Request<TEJAPISRules> {

    final EJApisService service;

    ApisRulesRequest(EJApisService service, String cacheKey) {
        super(cacheKey);
        this.service = service;
    }

    @Override
    public TEJAPISRules execute() throws TServerException, TException {
        return service.apisService.getAPISRules();
    }
}
