package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactFragment;

import dagger.android.b_2;

/**
 * Holds no state and cannot be instantiated; the private constructor blocks both construction and
 * outside subclassing.
 */
public abstract class FragmentModuleBinder_ContactFragment$easyjet_productionRelease {
  private FragmentModuleBinder_ContactFragment$easyjet_productionRelease() {}

  abstract b_2.b_3<?> bindAndroidInjectorFactory(
      ContactFragmentSubcomponent.Factory builder);

  public interface ContactFragmentSubcomponent extends b_2<ContactFragment> {
    interface Factory extends b_2.b_3<ContactFragment> {}
  }
}
