/*
 * Sets a CheckInAllCompleteFragment's accessibility helper and feature manager, each through its
 * own static setter.
 */
package com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete;

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;

/**
 * Sets the injected members of a CheckInAllCompleteFragment.
 */
public final class CheckInAllCompleteFragment_MembersInjector {
  /**
   * Only the static setters are used, so no instance is made.
   */
  private CheckInAllCompleteFragment_MembersInjector() {}

  public static void injectAccessibility(CheckInAllCompleteFragment instance,
      EJAccessibilityUtils accessibility) {
    // Assigns the field directly, which needs a non-private field in this package.
    instance.accessibility = accessibility;
  }

  public static void injectFeatureManager(CheckInAllCompleteFragment instance,
      FeatureManager featureManager) {
    instance.featureManager = featureManager;
  }
}
