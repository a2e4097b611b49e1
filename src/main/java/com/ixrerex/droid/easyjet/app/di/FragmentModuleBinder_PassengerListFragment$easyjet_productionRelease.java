package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.list.PassengerListFragment;

import dagger.android.b_2;

public abstract class FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease {
  private FragmentModuleBinder_PassengerListFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      PassengerListFragmentSubcomponent.Factory builder);

  /**
   * Not the same as PassengerSsrListFragment's subcomponent, which is declared in the
   * PassengersListFragment binder with SpecialAssistanceScope.
   */
  public interface PassengerListFragmentSubcomponent extends b_2<PassengerListFragment> {
    interface Factory extends b_2.b_3<PassengerListFragment> {}
  }
}
