package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_GenericWebviewActivity$easyjet_productionRelease() {}

  /**
   * Widens the GenericWebviewActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GenericWebviewActivitySubcomponent.Factory builder);

  public interface GenericWebviewActivitySubcomponent extends AndroidInjector<GenericWebviewActivity> {
    interface Factory extends AndroidInjector.Factory<GenericWebviewActivity> {}
  }
}
