package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.options.summary.BookingSummaryActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_BookingSummaryActivity$easyjet_productionRelease() {}

  /**
   * Widens the BookingSummaryActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingSummaryActivitySubcomponent.Factory builder);

  public interface BookingSummaryActivitySubcomponent extends AndroidInjector<BookingSummaryActivity> {
    interface Factory extends AndroidInjector.Factory<BookingSummaryActivity> {}
  }
}
