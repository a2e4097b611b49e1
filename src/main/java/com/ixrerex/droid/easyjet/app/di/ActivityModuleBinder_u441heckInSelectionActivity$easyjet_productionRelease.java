/*
 * Gives CheckInSelectionActivity its own injector interface and factory, plus an abstract method
 * returning that factory widened to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.CheckInSelectionActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease {
  private ActivityModuleBinder_u441heckInSelectionActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckInSelectionActivitySubcomponent.Factory builder);

  /**
   * Adds no members; the inject method comes from AndroidInjector<CheckInSelectionActivity>.
   */
  public interface CheckInSelectionActivitySubcomponent extends AndroidInjector<CheckInSelectionActivity> {
    interface Factory extends AndroidInjector.Factory<CheckInSelectionActivity> {}
  }
}
