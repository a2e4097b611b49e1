/*
 * Declares the injector interface for CheckInAllCompleteFragment with its nested Factory, and an
 * abstract method that accepts the Factory and returns it under the wildcard
 * AndroidInjector.Factory<?> type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease {
  private FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckInAllCompleteFragmentSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector<CheckInAllCompleteFragment> fixes the injection target to that
   * single fragment class.
   */
  public interface CheckInAllCompleteFragmentSubcomponent extends AndroidInjector<CheckInAllCompleteFragment> {
    interface Factory extends AndroidInjector.Factory<CheckInAllCompleteFragment> {}
  }
}
