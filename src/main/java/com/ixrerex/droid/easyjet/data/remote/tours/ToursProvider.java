/*
 * Loads tour listings asynchronously. Search filters go in as strings, and the result or error
 * comes back through an ApiRemoteCallback.
 */
package com.ixrerex.droid.easyjet.data.remote.tours;

import com.ixrerex.droid.easyjet.data.model.cms.ToursResponseData;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public interface ToursProvider {

    void loadToursAsync(String language, String location, String numberOfPax, String startDate,
                        String endDate, String currencyCode, ApiRemoteCallback<ToursResponseData> callback);
}
