package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_HomeScreenFragment$easyjet_productionRelease() {}

  /**
   * Widens the HomeScreenFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeScreenFragmentSubcomponent.Factory builder);

  public interface HomeScreenFragmentSubcomponent extends AndroidInjector<HomeScreenFragment> {
    interface Factory extends AndroidInjector.Factory<HomeScreenFragment> {}
  }
}
