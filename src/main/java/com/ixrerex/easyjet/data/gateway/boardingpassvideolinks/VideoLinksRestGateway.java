/*
 * Requests the boarding-pass video links through RestManager, passing a new ProgressColorListener
 * built from this gateway and the caller's OnVideoLinks callback.
 */
package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

import com.ixrerex.droid.easyjet.network.RestManager;

public class VideoLinksRestGateway {

  private final RestManager restManager;

  public VideoLinksRestGateway(RestManager restManager) {
    this.restManager = restManager;
  }

  public void loadUrls(final VideoLinksCallback.OnVideoLinks callback) {

    restManager.loadBoardingPassVideoLinks(new ProgressColorListener(this, callback));

  }
}
