package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.LooknBookResultsActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_LooknBookResultsActivity$easyjet_productionRelease() {}

  /**
   * Widens the LooknBookResultsActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LooknBookResultsActivitySubcomponent.Factory builder);

  public interface LooknBookResultsActivitySubcomponent extends AndroidInjector<LooknBookResultsActivity> {
    interface Factory extends AndroidInjector.Factory<LooknBookResultsActivity> {}
  }
}
