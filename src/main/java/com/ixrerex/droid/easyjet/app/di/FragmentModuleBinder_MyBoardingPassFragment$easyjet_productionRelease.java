package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.MyBoardingPassFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease {
  private FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyBoardingPassFragmentSubcomponent.Factory builder);

  /**
   * Separate from BoardingPassFragmentSubcomponent; MyBoardingPassFragment is its own class, so it
   * needs its own Factory type.
   */
  public interface MyBoardingPassFragmentSubcomponent extends AndroidInjector<MyBoardingPassFragment> {
    interface Factory extends AndroidInjector.Factory<MyBoardingPassFragment> {}
  }
}
