/*
 * Front for tour loading that forwards each request unchanged to the ToursProvider it was built
 * with. Callers can therefore use a remote provider or any other implementation without changing.
 */
package com.ixrerex.droid.easyjet.data.remote.tours;

import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public class ToursRepository {

    private final ToursProvider toursProvider;

    public ToursRepository(ToursProvider toursProvider) {
        this.toursProvider = toursProvider;
    }

    public void loadToursAsync(String language, String location, String numberOfPax, String startDate,
                               String endDate, String currencyCode, ApiRemoteCallback<ToursResponseData> callback) {
        // Arguments keep their order, and the provider alone decides when and how the callback
        // fires.
        toursProvider.loadToursAsync(language, location, numberOfPax, startDate, endDate,
                currencyCode, callback);
    }
}
