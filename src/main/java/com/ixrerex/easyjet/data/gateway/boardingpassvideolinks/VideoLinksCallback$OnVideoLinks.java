package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

import java.util.Map;

public interface VideoLinksCallback$OnVideoLinks {
  /**
   * Receives the loaded URLs as a string map.
   */
  void onSuccess(Map<String, String> url);

  void onError();
}
