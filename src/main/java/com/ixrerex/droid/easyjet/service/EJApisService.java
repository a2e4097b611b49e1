/*
 * Runs three APIS calls: reading the rules, reading retrieved APIS data for a booking, and adding
 * details. For each one it builds a Request that calls the injected TEJAPISService client, then
 * passes it to the RequestHandler together with a matching callback wrapper.
 */
package com.ixrerex.droid.easyjet.service;

import android.content.Context;

import com.google.inject.Inject;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.Request;
import com.ixrerex.droid.common.conn.RequestHandler;
import com.ixrerex.droid.common.service.AbstractService;
import com.ixrerex.m2plane.ej.api.TEJAPISDetails;
import com.ixrerex.m2plane.ej.api.TEJAPISRules;
import com.ixrerex.m2plane.ej.api.TEJAPISService;
import com.ixrerex.m2plane.ej.api.TEJRetrievedAPIS;

import java.util.List;

public class EJApisService extends AbstractService{

    /**
     * No key name is given; each request built here carries its own string key instead.
     */
    @Override
    protected String getCacheKeyName() {
        return null;
    }

    @Inject
    final TEJAPISService.Client apisService;

    @Inject
    private final RequestHandler requestHandler;

    /**
     * Both collaborators come in through this constructor and are kept in final fields that the
     * request classes read.
     */
    @Inject
    public EJApisService(TEJAPISService.Client apisService, RequestHandler requestHandler) {
        this.apisService = apisService;
        this.requestHandler = requestHandler;
    }

    public void getApisRules(final Context c,
                             final AsyncCallback<TEJAPISRules> callback){

        ApisRulesRequest request = new ApisRulesRequest(this, "apisRules");

        requestHandler.execute(request, new ApisRulesCallback(this, callback));
    }

    public void getRetrievedAPIS(final Context c, String restrictionToPNR, TUserCredentials credentials, final AsyncCallback<List<TEJRetrievedAPIS>> callback){

        RetrievedApisRequest request = new RetrievedApisRequest(this, "apisRules", restrictionToPNR, credentials);

        // Only this request gets an IgnoreCacheStrategy; the rules and details requests keep the
        // strategy that Request itself sets.
        request.setCacheStrategy(new Request.IgnoreCacheStrategy<List<TEJRetrievedAPIS>>());

        requestHandler.execute(request, new RetrievedApisCallback(this, callback));
    }

    public void addApisDetails(final Context c, TEJAPISDetails apisDetails, final AsyncCallback<String> callback){

        AddApisDetailsRequest request = new AddApisDetailsRequest(this, "apisDetails", apisDetails);

        requestHandler.execute(request, new AddApisDetailsCallback(this, callback));
    }
}
