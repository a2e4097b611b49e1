package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.payment.bookingconfirmationv2.BookingConfirmationActivityV2;

import dagger.android.AndroidInjector;

public abstract class ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease {
  /**
   * Private constructor: never instantiated, declarations only.
   */
  private ActivityModuleBinder_BookingConfirmationActivityV2$easyjet_productionRelease() {}

  /**
   * Widens the BookingConfirmationActivityV2 subcomponent factory to the wildcard injector factory type.
   */
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BookingConfirmationActivityV2Subcomponent.Factory builder);

  public interface BookingConfirmationActivityV2Subcomponent extends AndroidInjector<BookingConfirmationActivityV2> {
    interface Factory extends AndroidInjector.Factory<BookingConfirmationActivityV2> {}
  }
}
