/*
 * Requests the admin-fee flexi links through RestManager, handing it a new ProgressColorListener
 * built from this gateway and the caller's OnAdminFeeFlexiLinks listener.
 */
package com.ixrerex.easyjet.data.gateway.adminfeeflexilinks;

import com.ixrerex.droid.easyjet.network.RestManager;

public class AdminFeeFlexiRestGateway {

  private final RestManager restManager;

  public AdminFeeFlexiRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  public void loadAdminFeeFlexiUrls(final AdminFeeFlexiCallback.OnAdminFeeFlexiLinks callback) {

    restManager.loadAdminFeeFlexiLinks(new ProgressColorListener(this, callback));

  }
}
