/*
 * Loads the app version configuration and reports the result to an AppVersionGatewayCallback.
 */
package com.ixrerex.easyjet.data.gateway.appversion;

public interface AppVersionGateway {
  void loadVersionConfigurations(final AppVersionGatewayCallback callback);
}
