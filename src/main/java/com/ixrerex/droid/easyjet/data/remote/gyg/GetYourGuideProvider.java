/*
 * Declares the tour lookup in two forms that take the same six string arguments: a blocking call
 * that returns the result or throws ServerError, and one that reports through ApiRemoteCallback.
 */
package com.ixrerex.droid.easyjet.data.remote.gyg;

import com.ixrerex.droid.easyjet.data.model.ServerError;
import com.ixrerex.droid.easyjet.data.model.cms.GetYourGuideRestObject;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public interface GetYourGuideProvider {
  GetYourGuideRestObject loadTours(String language, String location, String number_of_pax,
      String start_date, String end_date, String currency) throws ServerError;

  void loadToursAsync(String language, String location, String number_of_pax, String start_date,
      String end_date, String currency, ApiRemoteCallback<GetYourGuideRestObject> callback);
}
