/*
 * Declares the injector and factory types for CheckoutActivity and an abstract method that returns
 * the factory as AndroidInjector.Factory<?>.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.checkout.CheckoutActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease {
  private ActivityModuleBinder_u441heckoutActivity$easyjet_productionRelease() {}

  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CheckoutActivitySubcomponent.Factory builder);

  public interface CheckoutActivitySubcomponent extends AndroidInjector<CheckoutActivity> {
    /**
     * Its inherited create method takes the CheckoutActivity instance and returns the matching
     * injector.
     */
    interface Factory extends AndroidInjector.Factory<CheckoutActivity> {}
  }
}
