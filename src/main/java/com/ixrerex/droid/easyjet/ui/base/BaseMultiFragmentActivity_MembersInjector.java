/*
 * One static setter that writes the accessibility helper straight into a
 * BaseMultiFragmentActivity's field; the class itself is never instantiated, since its constructor
 * is private.
 */
package com.ixrerex.droid.easyjet.ui.base;

import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils;

/**
 * Sets the injected members of a BaseMultiFragmentActivity.
 */
public final class BaseMultiFragmentActivity_MembersInjector {
  private BaseMultiFragmentActivity_MembersInjector() {}

  public static void injectAccessibility(BaseMultiFragmentActivity instance,
      EJAccessibilityUtils accessibility) {
    instance.accessibility = accessibility;
  }
}
