package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment;

import dagger.android.b_2;

/**
 * Named PassengersListFragment, yet it binds PassengerSsrListFragment; PassengerListFragment is
 * bound in a different file without any annotation.
 */
public abstract class FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease {
  private FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      PassengerSsrListFragmentSubcomponent.Factory builder);

  @SpecialAssistanceScope
  public interface PassengerSsrListFragmentSubcomponent extends b_2<PassengerSsrListFragment> {
    interface Factory extends b_2.b_3<PassengerSsrListFragment> {}
  }
}
