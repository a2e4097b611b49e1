package com.ixrerex.droid.easyjet.data.remote;

import hp.s_2;

public interface RestHeaderServiceManager {
  /**
   * EJServerServiceProvider calls this for each response, successful or not.
   */
  void onHeadersReceived(String responseUrl, String requestUrl, s_2 headers);
}
