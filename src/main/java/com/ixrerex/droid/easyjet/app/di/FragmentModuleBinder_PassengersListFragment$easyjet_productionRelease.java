/*
 * Declares the injector interface for PassengerSsrListFragment with a nested Factory, and an
 * abstract method that returns that Factory as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope;
import com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.PassengerSsrListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease {
  private FragmentModuleBinder_PassengersListFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerSsrListFragmentSubcomponent.Factory builder);

  /**
   * Despite the class name, the bound fragment is PassengerSsrListFragment; its interface shares
   * SpecialAssistanceScope with the SpecialAssistanceListFragment subcomponent.
   */
  @SpecialAssistanceScope
  public interface PassengerSsrListFragmentSubcomponent extends AndroidInjector<PassengerSsrListFragment> {
    interface Factory extends AndroidInjector.Factory<PassengerSsrListFragment> {}
  }
}
