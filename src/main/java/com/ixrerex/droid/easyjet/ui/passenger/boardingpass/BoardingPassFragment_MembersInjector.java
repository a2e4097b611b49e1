/*
 * Sets the three injected members of a BoardingPassFragment, one field per static setter. These
 * are the feature manager, the Picasso OkHttp3 downloader and the accessibility helper.
 */
package com.ixrerex.droid.easyjet.ui.passenger.boardingpass;

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;
import com.ixrerex.droid.easyjet.util.features.FeatureManager;
import com.squareup.picasso.OkHttp3Downloader;

/**
 * Sets the injected members of a BoardingPassFragment.
 */
public final class BoardingPassFragment_MembersInjector {
  /**
   * Only the static setters are used, so no instance is made.
   */
  private BoardingPassFragment_MembersInjector() {}

  public static void injectFeatureManager(BoardingPassFragment instance,
      FeatureManager featureManager) {
    // Assigns the field directly, which needs a non-private field in this package.
    instance.featureManager = featureManager;
  }

  public static void injectOkHttp3Downloader(BoardingPassFragment instance,
      OkHttp3Downloader okHttp3Downloader) {
    instance.okHttp3Downloader = okHttp3Downloader;
  }

  public static void injectAccessibility(BoardingPassFragment instance,
      EJAccessibilityUtils accessibility) {
    instance.accessibility = accessibility;
  }
}
