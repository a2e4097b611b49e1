/*
 * Implements AppVersionGateway by asking RestManager for the version configuration, passing a new
 * DisruptionInfoClickListener built from this gateway and the caller's callback as the response
 * handler.
 */
package com.ixrerex.easyjet.data.gateway.appversion;

import com.ixrerex.droid.easyjet.network.RestManager;

public class AppVersionRestGateway implements AppVersionGateway {

  private final RestManager restManager;

  public AppVersionRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  @Override
  public void loadVersionConfigurations(final AppVersionGatewayCallback callback) {

    restManager.getVersionConfiguration(new DisruptionInfoClickListener(this, callback));
  }
}
