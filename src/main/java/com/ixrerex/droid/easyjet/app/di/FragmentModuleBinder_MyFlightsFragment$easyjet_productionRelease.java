package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.flight.MyFlightsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease {
  private FragmentModuleBinder_MyFlightsFragment$easyjet_productionRelease() {}

  /**
   * Binds by the nested Factory type; the wildcard return leaves the concrete fragment type to
   * that Factory.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MyFlightsFragmentSubcomponent.Factory builder);

  public interface MyFlightsFragmentSubcomponent extends AndroidInjector<MyFlightsFragment> {
    interface Factory extends AndroidInjector.Factory<MyFlightsFragment> {}
  }
}
