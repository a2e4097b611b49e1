/*
 * Declares an injector and factory for CheckInFlowActivity; the abstract method takes that factory
 * and returns it as a wildcard AndroidInjector.Factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.home.CheckInFlowActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease {
  /**
   * The private constructor keeps other classes from creating or extending this one.
   */
  private ActivityModuleBinder_u441heckInFlowActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInFlowActivitySubcomponent.Factory builder);

  public interface CheckInFlowActivitySubcomponent extends AndroidInjector<CheckInFlowActivity> {
    interface Factory extends AndroidInjector.Factory<CheckInFlowActivity> {}
  }
}
