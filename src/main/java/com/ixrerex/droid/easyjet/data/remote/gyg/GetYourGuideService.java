/*
 * Thin facade over GetYourGuideProvider for tour searches, offering a blocking call that throws
 * ServerError and an asynchronous one that reports through ApiRemoteCallback. Both pass the same
 * six string arguments through unchanged and in the same order.
 */
package com.ixrerex.droid.easyjet.data.remote.gyg;

import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public class GetYourGuideService {

    private final GetYourGuideProvider getYourGuideProvider;

    public GetYourGuideService(GetYourGuideProvider getYourGuideProvider) {
        this.getYourGuideProvider = getYourGuideProvider;
    }

    /**
     * Blocks the caller until the provider returns; a ServerError from the provider propagates
     * unchanged.
     */
    public GetYourGuideRestObject loadTours(String appCurrencyCode, String appCountryCode, String appLanguageCode, String apiCountryCode, String latitude,
                                            String longitude) throws ServerError {
        return getYourGuideProvider.loadTours(appCurrencyCode, appCountryCode, appLanguageCode, apiCountryCode,
                latitude, longitude);
    }

    /**
     * Takes the same arguments as loadTours; the result or the error goes to the given callback
     * instead of being returned.
     */
    public void loadToursAsync(String appCurrencyCode, String appCountryCode, String appLanguageCode,
                               String apiCountryCode, String latitude, String longitude, ApiRemoteCallback<GetYourGuideRestObject> getYourGuideRestObjectApiRemoteCallback) {
        getYourGuideProvider.loadToursAsync(appCurrencyCode, appCountryCode, appLanguageCode,
                apiCountryCode, latitude, longitude, getYourGuideRestObjectApiRemoteCallback);
    }
}
