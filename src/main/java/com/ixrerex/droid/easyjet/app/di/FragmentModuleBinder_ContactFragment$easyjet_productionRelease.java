/*
 * Defines an AndroidInjector subinterface and nested Factory for ContactFragment, and an abstract
 * method that takes that Factory and returns AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment;

import dagger.android.AndroidInjector;

public abstract class FragmentModuleBinder_ContactFragment$easyjet_productionRelease {
  /**
   * The private constructor means instances cannot be created from outside the class.
   */
  private FragmentModuleBinder_ContactFragment$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ContactFragmentSubcomponent.Factory builder);

  public interface ContactFragmentSubcomponent extends AndroidInjector<ContactFragment> {
    interface Factory extends AndroidInjector.Factory<ContactFragment> {}
  }
}
