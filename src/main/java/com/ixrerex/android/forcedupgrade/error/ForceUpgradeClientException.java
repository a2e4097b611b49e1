/*
 * Exception type for upgrade-config client failures. Every constructor forwards to the matching
 * RetrofitClientException constructor. The ClientErrorResponse form is the one the client's error
 * factory creates for failed calls.
 */
package com.ixrerex.android.forcedupgrade.error;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;

public class ForceUpgradeClientException extends RetrofitClientException {

  public ForceUpgradeClientException(ClientErrorResponse errorResponse) {
    super(errorResponse);
  }

  public ForceUpgradeClientException(String detailMessage) {
    super(detailMessage);
  }

  public ForceUpgradeClientException(Throwable throwable) {
    super(throwable);
  }

  public ForceUpgradeClientException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public ForceUpgradeClientException() {
    super();
  }
}
