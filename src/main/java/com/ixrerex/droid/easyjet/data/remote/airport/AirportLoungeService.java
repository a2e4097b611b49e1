/*
 * Forwards lounge requests unchanged to a provider. The constructor accepts only the remote
 * implementation, though it is stored as the interface.
 */
package com.ixrerex.droid.easyjet.data.remote.airport;

import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public class AirportLoungeService {

  private final AirportLoungeProvider provider;

  public AirportLoungeService(AirportLoungeProviderRemote remoteProvider) {
    provider = remoteProvider;
  }

  public void loadAirportLoungeAsync(boolean changeBooking, ApiRemoteCallback<String> remoteCallback) {
    provider.loadAirportLoungeAsync(changeBooking, remoteCallback);
  }

}
