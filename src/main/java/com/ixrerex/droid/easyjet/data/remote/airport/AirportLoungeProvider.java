/*
 * Contract for loading airport lounge content asynchronously, with a String result delivered to
 * the callback.
 */
package com.ixrerex.droid.easyjet.data.remote.airport;

import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback;

public interface AirportLoungeProvider {

  void loadAirportLoungeAsync(boolean changeBooking, ApiRemoteCallback<String> apiRemoteCallback);
}
