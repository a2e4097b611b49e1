package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.ejplus.EJPlusActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_EJPlusActivity$easyjet_productionRelease() {}

  /**
   * Widens the EJPlusActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EJPlusActivitySubcomponent.Factory builder);

  public interface EJPlusActivitySubcomponent extends AndroidInjector<EJPlusActivity> {
    interface Factory extends AndroidInjector.Factory<EJPlusActivity> {}
  }
}
