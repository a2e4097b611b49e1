package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.search.calendar.NewCalendarActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_NewCalendarActivity$easyjet_productionRelease() {}

  /**
   * Widens the NewCalendarActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewCalendarActivitySubcomponent.Factory builder);

  public interface NewCalendarActivitySubcomponent extends AndroidInjector<NewCalendarActivity> {
    interface Factory extends AndroidInjector.Factory<NewCalendarActivity> {}
  }
}
