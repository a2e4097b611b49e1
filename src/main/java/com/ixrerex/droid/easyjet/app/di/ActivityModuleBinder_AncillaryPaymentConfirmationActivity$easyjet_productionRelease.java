/*
 * Declares the Dagger Android subcomponent that injects AncillaryPaymentConfirmationActivity,
 * along with an abstract method that exposes the subcomponent's factory under the wildcard
 * injector factory type.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.confirmation.ancillaryconfirmation.AncillaryPaymentConfirmationActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_AncillaryPaymentConfirmationActivity$easyjet_productionRelease() {}

  /**
   * Widens the AncillaryPaymentConfirmationActivity subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AncillaryPaymentConfirmationActivitySubcomponent.Factory builder);

  /**
   * The nested Factory builds an injector for a single activity instance, and the abstract method
   * above takes exactly that Factory.
   */
  public interface AncillaryPaymentConfirmationActivitySubcomponent extends AndroidInjector<AncillaryPaymentConfirmationActivity> {
    interface Factory extends AndroidInjector.Factory<AncillaryPaymentConfirmationActivity> {}
  }
}
