/*
 * Implements EarlierFlightPriceGateway by asking RestManager for the earlier-flight price, passing
 * a new ProgressColorListener built from this gateway and the caller's callback as the response
 * handler.
 */
package com.ixrerex.easyjet.data.gateway.earlierflight;

import com.ixrerex.droid.easyjet.network.RestManager;

public class EarlierFlightRestGateway implements EarlierFlightPriceGateway {

  private final RestManager restManager;

  public EarlierFlightRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  @Override public void loadShowEarlierFlightPrice(
          final EarlierFlightCallback$OnEarlierFlightPrice callback) {
    restManager.loadEarlierFlightPrice(new ProgressColorListener(this,callback));
  }
}
