/*
 * Declares the injector interface for SpecialAssistanceListFragment with a nested Factory, and an
 * abstract method that takes that Factory and returns AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.ssr.di.SpecialAssistanceScope;
import com.ixrerex.droid.easyjet.ui.booking.ssr.list.SpecialAssistanceListFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease {
  private FragmentModuleBinder_SpecialAssistanceSsrListFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpecialAssistanceListFragmentSubcomponent.Factory builder);

  /**
   * The bound fragment is SpecialAssistanceListFragment, not the class name's
   * SpecialAssistanceSsrListFragment; it shares SpecialAssistanceScope with the
   * PassengerSsrListFragment subcomponent, so changing the scope touches both.
   */
  @SpecialAssistanceScope
  public interface SpecialAssistanceListFragmentSubcomponent extends AndroidInjector<SpecialAssistanceListFragment> {
    interface Factory extends AndroidInjector.Factory<SpecialAssistanceListFragment> {}
  }
}
