package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.passenger.contactdetails.ContactActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_ContactActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_ContactActivity$easyjet_productionRelease() {}

  /**
   * Widens the ContactActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ContactActivitySubcomponent.Factory builder);

  public interface ContactActivitySubcomponent extends AndroidInjector<ContactActivity> {
    interface Factory extends AndroidInjector.Factory<ContactActivity> {}
  }
}
