package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.base.fragmentspager.FragmentsPager;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_FragmentsPager$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_FragmentsPager$easyjet_productionRelease() {}

  /**
   * Widens the FragmentsPager subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FragmentsPagerSubcomponent.Factory builder);

  public interface FragmentsPagerSubcomponent extends AndroidInjector<FragmentsPager> {
    interface Factory extends AndroidInjector.Factory<FragmentsPager> {}
  }
}
