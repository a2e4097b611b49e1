/*
 * Loads lounge content by building a Retrofit GET service in the constructor. It runs each call
 * through the base class's asynchronous getResponse, which maps the outcome onto the
 * ApiRemoteCallback.
 */
package com.ixrerex.droid.easyjet.data.remote.airport;

import com.ixrerex.droid.easyjet.data.remote.BaseUrl;
import com.ixrerex.droid.easyjet.data.remote.EJServerServiceProvider;
import com.ixrerex.droid.easyjet.data.remote.RestHeaderServiceManager;
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

import retrofit2.Call;

public class AirportLoungeProviderRemote extends EJServerServiceProvider implements AirportLoungeProvider {
  private final AirportLoungeRemoteService service;

  public AirportLoungeProviderRemote(BaseUrl baseUrl) {
    // Passes no header manager, so response headers are not processed for these calls.
    this(null, baseUrl);
  }

  private AirportLoungeProviderRemote(RestHeaderServiceManager headerServiceManager, BaseUrl baseUrl) {
    super(headerServiceManager, baseUrl);
    // Created after super, so the base Retrofit setup already exists.
    service = createService(AirportLoungeRemoteService.class);
  }

  @Override
  public void loadAirportLoungeAsync(boolean changeBooking, ApiRemoteCallback<String> apiRemoteCallback) {
    getResponse(getCall(changeBooking), apiRemoteCallback);
  }

  private Call<String> getCall(boolean changeBooking) {
    return service.retrieveAirportLounge(changeBooking);
  }
}
