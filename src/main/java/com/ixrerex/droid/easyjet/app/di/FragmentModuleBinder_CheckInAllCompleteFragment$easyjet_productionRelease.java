package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.checkin.checkinall.complete.CheckInAllCompleteFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease {
  private FragmentModuleBinder_CheckInAllCompleteFragment$easyjet_productionRelease() {}

  /**
   * Only the nested CheckInAllCompleteFragmentSubcomponent.Factory is accepted, so this binding
   * resolves to exactly one fragment type.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      CheckInAllCompleteFragmentSubcomponent.Factory builder);

  public interface CheckInAllCompleteFragmentSubcomponent extends b_2<CheckInAllCompleteFragment> {
    interface Factory extends b_2.b_3<CheckInAllCompleteFragment> {}
  }
}
