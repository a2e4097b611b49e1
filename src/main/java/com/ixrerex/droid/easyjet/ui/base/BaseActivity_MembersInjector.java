package com.ixrerex.droid.easyjet.ui.base;

import analytics.EjAnalyticsManager;

/**
 * Sets BaseActivity's injected field; the subclasses' injectors call this after the Android
 * injector and before their own fields.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {}

  public static void injectEjAnalyticsManager(BaseActivity instance, EjAnalyticsManager ejAnalyticsManager) {
    instance.ejAnalyticsManager = ejAnalyticsManager;
  }
}
