package com.ixrerex.android.forcedupgrade.rx;

import androidx.annotation.NonNull;

import com.ixrerex.android.forcedupgrade.ForceUpgradeConfig;
import com.ixrerex.android.forcedupgrade.ForceUpgradeOperations;

import rx.Single;

import java.util.concurrent.Callable;

public class RxForceUpgradeClient {

  private final ForceUpgradeOperations operations;

  public RxForceUpgradeClient(@NonNull ForceUpgradeOperations operations) {
    this.operations = operations;
  }

  /**
   * This method does no fetching itself. fetchConfig is reached only through the Callable handed
   * to Single.fromCallable.
   */
  public Single<ForceUpgradeConfig> getConfig() {
    return Single.fromCallable(new Callable<ForceUpgradeConfig>() {
      @Override
      public ForceUpgradeConfig call() throws Exception {
        return operations.fetchConfig();
      }
    });
  }
}
