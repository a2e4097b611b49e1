/*
 * Forwards tour searches to the GetYourGuide provider, with a blocking variant and a callback
 * variant. Every argument is passed through as a string, in the same order, without checks or
 * conversion.
 */
package com.ixrerex.easyjet.api.service;

import com.ixrerex.easyjet.api.remote.callback.ApiRemoteCallback;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.gyg.GetYourGuideProvider;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;

public class GetYourGuideService {

    private final GetYourGuideProvider getYourGuideProvider;

    public GetYourGuideService(GetYourGuideProvider getYourGuideProvider) {
        this.getYourGuideProvider = getYourGuideProvider;
    }

    /**
     * Blocks until the provider returns, and propagates ServerException.
     */
    public GetYourGuideRestObject loadTours(String language, String location, String numPax,
                                            String startDate, String endDate, String currency)
            throws ServerException {
        return getYourGuideProvider.loadTours(language, location, numPax, startDate, endDate,
                                              currency);
    }

    /**
     * Declares no ServerException; the provider receives the callback and decides how the result
     * or a failure reaches it.
     */
    public void loadToursAsync(String language, String location, String numPax,
                               String startDate, String endDate, String currency, ApiRemoteCallback<GetYourGuideRestObject> callback) {
        getYourGuideProvider.loadToursAsync(language, location, numPax, startDate, endDate,
                                            currency, callback);
    }
}
