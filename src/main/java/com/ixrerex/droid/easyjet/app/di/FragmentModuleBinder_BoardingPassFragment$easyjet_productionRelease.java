package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.BoardingPassFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease {
  private FragmentModuleBinder_BoardingPassFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      BoardingPassFragmentSubcomponent.Factory builder);

  /**
   * Distinct from MyBoardingPassFragment's subcomponent; both fragments share a package but are
   * bound through separate Factory types.
   */
  public interface BoardingPassFragmentSubcomponent extends b_2<BoardingPassFragment> {
    interface Factory extends b_2.b_3<BoardingPassFragment> {}
  }
}
