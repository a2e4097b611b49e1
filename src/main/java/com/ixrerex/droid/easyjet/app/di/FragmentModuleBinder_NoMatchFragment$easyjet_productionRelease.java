/*
 * Defines an AndroidInjector subinterface and nested Factory for NoMatchFragment, and an abstract
 * method mapping that Factory to AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.looknbook.nomatch.NoMatchFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease {
  /**
   * The private constructor means instances cannot be created outside the class.
   */
  private FragmentModuleBinder_NoMatchFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NoMatchFragmentSubcomponent.Factory builder);

  public interface NoMatchFragmentSubcomponent extends AndroidInjector<NoMatchFragment> {
    interface Factory extends AndroidInjector.Factory<NoMatchFragment> {}
  }
}
