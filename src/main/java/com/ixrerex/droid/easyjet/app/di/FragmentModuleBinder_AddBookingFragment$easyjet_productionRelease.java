package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.user.signinregisteraddbooking.addbooking.AddBookingFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private FragmentModuleBinder_AddBookingFragment$easyjet_productionRelease() {}

  /**
   * Widens the AddBookingFragment subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AddBookingFragmentSubcomponent.Factory builder);

  public interface AddBookingFragmentSubcomponent extends AndroidInjector<AddBookingFragment> {
    interface Factory extends AndroidInjector.Factory<AddBookingFragment> {}
  }
}
