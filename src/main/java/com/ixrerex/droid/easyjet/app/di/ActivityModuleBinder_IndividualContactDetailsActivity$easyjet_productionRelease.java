package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.view.IndividualContactDetailsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_IndividualContactDetailsActivity$easyjet_productionRelease() {}

  /**
   * Widens the IndividualContactDetailsActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IndividualContactDetailsActivitySubcomponent.Factory builder);

  public interface IndividualContactDetailsActivitySubcomponent extends AndroidInjector<IndividualContactDetailsActivity> {
    interface Factory extends AndroidInjector.Factory<IndividualContactDetailsActivity> {}
  }
}
