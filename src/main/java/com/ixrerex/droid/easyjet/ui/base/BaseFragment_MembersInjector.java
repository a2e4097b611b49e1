package com.ixrerex.droid.easyjet.ui.base;

import analytics.EjAnalyticsManager;
import analytics.LocalAnalyticSession;

/**
 * Sets BaseFragment's injected fields; the subclasses' injectors call these after the Android
 * injector and before their own fields.
 */
public final class BaseFragment_MembersInjector {

  public static void injectEjAnalyticsManager(BaseFragment instance, EjAnalyticsManager ejAnalyticsManager) {
    instance.ejAnalyticsManager = ejAnalyticsManager;
  }

  public static void injectLocalAnalyticSession(BaseFragment instance, LocalAnalyticSession localAnalyticSession) {
    instance.localAnalyticSession = localAnalyticSession;
  }
}
