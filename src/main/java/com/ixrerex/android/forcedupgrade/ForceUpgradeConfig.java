/*
 * Holds the upgrade settings that Gson maps from the "android" key and turns a current version
 * string into an upgrade decision. getAction checks for a forced upgrade first, then the optional
 * list, and falls back to NOT_NEEDED. Any exception during these checks, such as a null config or
 * list, yields UNKNOWN.
 */
package com.ixrerex.android.forcedupgrade;

import androidx.annotation.NonNull;

import org.apache.maven.artifact.versioning.ComparableVersion;

import com.google.gson.annotations.SerializedName;
import com.ixrerex.android.forcedupgrade.model.UpgradeConfig;

public class ForceUpgradeConfig {

  public enum Action {
    NOT_NEEDED,
    FORCE,
    OPTIONAL,
    UNKNOWN;
  }

  @SerializedName("android")
  private UpgradeConfig upgradeConfig;

  public UpgradeConfig getUpgradeConfig() {
    return upgradeConfig;
  }

  @NonNull
  public Action getAction(String currentVersion) {
    try {
      if(isForced(currentVersion)) {
        return Action.FORCE;
      }

      if(upgradeConfig.getOptionalUpdate().contains(currentVersion)) {
        return Action.OPTIONAL;
      }

      return Action.NOT_NEEDED;
    } catch (Exception e) {
      return Action.UNKNOWN;
    }
  }

  /**
   * Forced when the version is listed as unsupported or when it is older than getMinVersion().
   */
  private boolean isForced(String currentVersion) {
    // Example: with a minimum version of 2.1, current version 2.0.9 compares lower and is forced
    // even if it is not listed as unsupported.
    return upgradeConfig.getUnsupported().contains(currentVersion)
        || new ComparableVersion(currentVersion).compareTo(new ComparableVersion(upgradeConfig.getMinVersion())) < 0;
  }
}
