/*
 * Declares an injector for RegisterActivity and a factory for it; the abstract method returns that
 * factory typed as AndroidInjector.Factory<?>, hiding the concrete screen type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregister.register.RegisterActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_RegisterActivity$easyjet_productionRelease {
  /**
   * The private constructor stops code outside this class from creating or extending it.
   */
  private ActivityModuleBinder_RegisterActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RegisterActivitySubcomponent.Factory builder);

  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
