/*
 * Declares MyFlightsFragmentSubcomponent extending b_2, with a nested Factory extending b_2.b_3,
 * both typed to MyFlightsFragment.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.MyFlightsFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease {
  private FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease() {}

  /**
   * The method takes the specific Factory and returns it as b_2.b_3<?>; it is abstract and has no
   * body.
   */
  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      MyFlightsFragmentSubcomponent.Factory builder);

  public interface MyFlightsFragmentSubcomponent extends b_2<MyFlightsFragment> {
    interface Factory extends b_2.b_3<MyFlightsFragment> {}
  }
}
