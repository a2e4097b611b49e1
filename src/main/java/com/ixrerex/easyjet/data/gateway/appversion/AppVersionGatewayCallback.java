/*
 * Receives the version lists, split into supported and leaving-support arrays, or an error signal.
 */
package com.ixrerex.easyjet.data.gateway.appversion;

import com.ixrerex.easyjet.domain.model.AppVersion;

public interface AppVersionGatewayCallback {

  void onSuccess(AppVersion[] supported, AppVersion[] leavingSupport);

  void onError();

}
