/*
 * Declares MyBoardingPassFragmentSubcomponent extending b_2, with a nested Factory extending
 * b_2.b_3, both typed to MyBoardingPassFragment.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.boardingpass.MyBoardingPassFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease {
  private FragmentModuleBinder_MyBoardingPassFragment$easyjet_productionRelease() {}

  /**
   * The method is abstract; it takes the specific Factory and returns b_2.b_3<?>, the wildcard
   * form of the nested Factory's supertype.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      MyBoardingPassFragmentSubcomponent.Factory builder);

  public interface MyBoardingPassFragmentSubcomponent extends b_2<MyBoardingPassFragment> {
    interface Factory extends b_2.b_3<MyBoardingPassFragment> {}
  }
}
