package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.NoBookingsFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_NoBookingsFragment$easyjet_productionRelease() {}

  /**
   * Widens the NoBookingsFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoBookingsFragmentSubcomponent.Factory builder);

  public interface NoBookingsFragmentSubcomponent extends AndroidInjector<NoBookingsFragment> {
    interface Factory extends AndroidInjector.Factory<NoBookingsFragment> {}
  }
}
