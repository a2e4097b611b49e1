/*
 * Declares a Dagger Android subcomponent that injects HomePageContentFragment, and an abstract
 * method that hands that subcomponent's factory out as a wildcard AndroidInjector.Factory; the
 * private constructor keeps the class from being instantiated.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.home.views.HomePageContentFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease {
  private FragmentModuleBinder_HomePageContentFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomePageContentFragmentSubcomponent.Factory builder);

  public interface HomePageContentFragmentSubcomponent extends AndroidInjector<HomePageContentFragment> {
    interface Factory extends AndroidInjector.Factory<HomePageContentFragment> {}
  }
}
