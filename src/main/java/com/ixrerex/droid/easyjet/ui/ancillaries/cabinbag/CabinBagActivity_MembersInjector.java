/*
 * Static helpers that write dependencies straight into CabinBagActivity's fields, with no null
 * checks; each call simply overwrites the field. The private constructor leaves the class usable
 * only through these static methods.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.cabinbag;

import analytics.LocalAnalyticSession;

import com.ixrerex.droid.easyjet.util.features.FeatureManager;

/**
 * Assigns CabinBagActivity's injected fields (the component calls these static setters).
 */
public final class CabinBagActivity_MembersInjector {
  private CabinBagActivity_MembersInjector() {
  }

  public static void injectViewModelFactory(CabinBagActivity instance,
      LocalAnalyticSession viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(CabinBagActivity instance, FeatureManager navigator) {
    instance.navigator = navigator;
  }
}
