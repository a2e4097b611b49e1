/*
 * Loads tours for a language, airport, paxCount, UTC start and end date and currency. The call
 * either blocks and throws ServerException, or runs asynchronously and reports its result to an
 * ApiRemoteCallback.
 */
package com.ixrerex.easyjet.api.remote.gyg;

import com.ixrerex.easyjet.api.remote.callback.ApiRemoteCallback;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.data.gateway.getyourguide.GetYourGuideRestObject;

public interface GetYourGuideProvider {

    GetYourGuideRestObject loadTours(String isoLanguageCode, String airportCode, String paxCount, String utcStartDate,
                                     String utcEndDate, String isoCurrencyCode) throws ServerException;

    void loadToursAsync(String isoLanguageCode, String airportCode, String paxCount, String utcStartDate,
                        String utcEndDate, String isoCurrencyCode, ApiRemoteCallback<GetYourGuideRestObject> callback);

}
