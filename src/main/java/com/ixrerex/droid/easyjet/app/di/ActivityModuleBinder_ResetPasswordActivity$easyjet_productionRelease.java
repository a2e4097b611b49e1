/*
 * Provides the injector and factory interfaces for ResetPasswordActivity, and an abstract method
 * that accepts the typed factory and returns it as a wildcard AndroidInjector.Factory.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease {
  private ActivityModuleBinder_ResetPasswordActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Factory builder);

  /**
   * Injecting a ResetPasswordActivity goes through the inject method inherited from
   * AndroidInjector.
   */
  public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {
    interface Factory extends AndroidInjector.Factory<ResetPasswordActivity> {}
  }
}
