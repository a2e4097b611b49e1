/*
 * Gives SeatSelectionActivity its own injector interface and factory, and an abstract method that
 * takes the factory and returns it widened to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.seats.seatselection.SeatSelectionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease {
  private ActivityModuleBinder_SeatSelectionActivity$easyjet_productionRelease() {}

  /**
   * The argument comes back as its wildcard supertype, so callers need not know the activity type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SeatSelectionActivitySubcomponent.Factory builder);

  public interface SeatSelectionActivitySubcomponent extends AndroidInjector<SeatSelectionActivity> {
    interface Factory extends AndroidInjector.Factory<SeatSelectionActivity> {}
  }
}
