/*
 * Declares an injector and factory for ThreeDSOneActivity, and an abstract method that takes the
 * factory and returns it typed as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.threedsone.ThreeDSOneActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease {
  private ActivityModuleBinder_ThreeDSOneActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThreeDSOneActivitySubcomponent.Factory builder);

  /**
   * The inject method, inherited from AndroidInjector, accepts only ThreeDSOneActivity instances.
   */
  public interface ThreeDSOneActivitySubcomponent extends AndroidInjector<ThreeDSOneActivity> {
    interface Factory extends AndroidInjector.Factory<ThreeDSOneActivity> {}
  }
}
