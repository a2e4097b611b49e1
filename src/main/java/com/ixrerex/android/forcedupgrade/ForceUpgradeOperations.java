/*
 * The single operation for loading the upgrade config; the Rx wrapper calls it inside a Callable.
 */
package com.ixrerex.android.forcedupgrade;

public interface ForceUpgradeOperations {

  ForceUpgradeConfig fetchConfig();
}
