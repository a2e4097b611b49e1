/*
 * Passes tour lookups straight through to the GetYourGuideProvider given at construction. Swapping
 * the provider, for example for the Retrofit-backed GetYourGuideProviderRemote, changes where the
 * data comes from without touching callers. It adds no caching, validation or threading of its
 * own: loadTours blocks and throws ServerError exactly as the provider does, and loadToursAsync
 * reports only through the given callback.
 */
package com.ixrerex.droid.easyjet.data.remote.gyg;

import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public class GetYourGuideRepository {

  private final GetYourGuideProvider getYourGuideProvider;

  public GetYourGuideRepository(GetYourGuideProvider getYourGuideProvider) {
    this.getYourGuideProvider = getYourGuideProvider;
  }

  public GetYourGuideRestObject loadTours(String language, String location, String number_of_pax,
      String start_date, String end_date, String currency) throws ServerError {
    return getYourGuideProvider.loadTours(language, location, number_of_pax, start_date, end_date, currency);
  }

  public void loadToursAsync(String language, String location, String number_of_pax,
      String start_date, String end_date, String currency,
      ApiRemoteCallback<GetYourGuideRestObject> callback) {
    getYourGuideProvider.loadToursAsync(language, location, number_of_pax, start_date,
        end_date, currency, callback);
  }
}
