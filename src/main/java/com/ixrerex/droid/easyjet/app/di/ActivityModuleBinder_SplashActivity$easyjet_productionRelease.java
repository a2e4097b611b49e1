/*
 * Gives SplashActivity an injector interface and factory, and an abstract method that widens that
 * factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.home.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SplashActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SplashActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Factory builder);

  /**
   * No members beyond those of AndroidInjector<SplashActivity>, whose inject method fills the
   * activity's dependencies.
   */
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
