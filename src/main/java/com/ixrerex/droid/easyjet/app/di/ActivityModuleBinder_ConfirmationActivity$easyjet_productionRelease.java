package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.ConfirmationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ConfirmationActivity$easyjet_productionRelease() {}

  /**
   * Widens the ConfirmationActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfirmationActivitySubcomponent.Factory builder);

  public interface ConfirmationActivitySubcomponent extends AndroidInjector<ConfirmationActivity> {
    interface Factory extends AndroidInjector.Factory<ConfirmationActivity> {}
  }
}
