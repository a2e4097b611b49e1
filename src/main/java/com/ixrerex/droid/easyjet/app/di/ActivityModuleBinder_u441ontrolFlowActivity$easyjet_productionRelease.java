/*
 * Declares an injector and factory for ControlFlowActivity, and an abstract method that takes the
 * factory and returns it under the wildcard AndroidInjector.Factory type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ControlFlowActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease {
  private ActivityModuleBinder_u441ontrolFlowActivity$easyjet_productionRelease() {}

  /**
   * The wildcard in the return type lets this factory share a type with those of other activities.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ControlFlowActivitySubcomponent.Factory builder);

  public interface ControlFlowActivitySubcomponent extends AndroidInjector<ControlFlowActivity> {
    interface Factory extends AndroidInjector.Factory<ControlFlowActivity> {}
  }
}
