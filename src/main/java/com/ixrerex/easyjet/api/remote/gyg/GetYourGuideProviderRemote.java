/*
 * Builds the tours call through one private helper shared by the blocking and asynchronous
 * methods, then hands it to the matching inherited getResponse overload, so both paths send
 * identical parameters. The only public constructor passes a null header manager, and because the
 * two-argument constructor is private, the base class always skips header notification for this
 * provider. The service is created once during construction and reused for every call.
 */
package com.ixrerex.easyjet.api.remote.gyg;

import com.ixrerex.easyjet.api.remote.BaseUrl;
import com.ixrerex.easyjet.api.remote.EJServerServiceProvider;
import com.ixrerex.easyjet.api.remote.callback.ApiRemoteCallback;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.header.RestHeaderServiceManager;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;

import dc.h_2;

public class GetYourGuideProviderRemote extends EJServerServiceProvider implements GetYourGuideProvider {
    private final GetYourGuideRestService service;

    public GetYourGuideProviderRemote(BaseUrl baseUrl) {
        this(null, baseUrl);
    }

    private GetYourGuideProviderRemote(RestHeaderServiceManager headerServiceManager, BaseUrl baseUrl) {
        super(headerServiceManager, baseUrl);
        // Runs after the base constructor has set up the client and base URL that createService
        // uses.
        this.service = createService(GetYourGuideRestService.class);
    }

    @Override
    public GetYourGuideRestObject loadTours(String isoLanguageCode, String airportCode, String paxCount,
                                            String utcStartDate, String utcEndDate, String isoCurrencyCode) throws ServerException {
        h_2<GetYourGuideRestObject> getToursCall = createToursCall(
                isoLanguageCode, airportCode, paxCount, utcStartDate, utcEndDate, isoCurrencyCode);
        // Throws ServerException if the call threw an IOException or on a failure status.
        return getResponse(getToursCall);
    }

    @Override
    public void loadToursAsync(String isoLanguageCode, String airportCode, String paxCount, String utcStartDate,
                               String utcEndDate, String isoCurrencyCode, ApiRemoteCallback<GetYourGuideRestObject> callback) {
        h_2<GetYourGuideRestObject> getToursCall = createToursCall(
                isoLanguageCode, airportCode, paxCount, utcStartDate, utcEndDate, isoCurrencyCode);
        getResponse(getToursCall, callback);
    }

    private h_2<GetYourGuideRestObject> createToursCall(
            String isoLanguageCode, String airportCode, String paxCount, String utcStartDate,
            String utcEndDate, String isoCurrencyCode) {
        // The last two arguments are fixed by this class, so every request carries "TOUR" and
        // "GYG" whatever the caller passes.
        return service.getTours(isoLanguageCode, airportCode, paxCount, utcStartDate, utcEndDate, isoCurrencyCode, "TOUR", "GYG");
    }

}
