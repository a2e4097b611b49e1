/*
 * Declares the injector interface and nested Factory for PassengerListFragment, and an abstract
 * method taking that Factory and returning AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease {
  private FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PassengerListFragmentSubcomponent.Factory builder);

  /**
   * This interface targets PassengerListFragment, while the separate PassengersList binder targets
   * PassengerSsrListFragment.
   */
  public interface PassengerListFragmentSubcomponent extends AndroidInjector<PassengerListFragment> {
    interface Factory extends AndroidInjector.Factory<PassengerListFragment> {}
  }
}
