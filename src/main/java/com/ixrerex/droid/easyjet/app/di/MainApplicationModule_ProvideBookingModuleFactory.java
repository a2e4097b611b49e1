/*
 * Supplies the booking model straight from the module, with no dependencies to resolve; get
 * delegates to the static method, which throws if the module returns null.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainApplicationModule_ProvideBookingModuleFactory implements Factory<BookingModel> {
  private final MainApplicationModule module;

  public MainApplicationModule_ProvideBookingModuleFactory(MainApplicationModule module) {
    this.module = module;
  }

  @Override
  public BookingModel get() {
    return provideBookingModule(module);
  }

  public static MainApplicationModule_ProvideBookingModuleFactory create(
      MainApplicationModule module) {
    return new MainApplicationModule_ProvideBookingModuleFactory(module);
  }

  public static BookingModel provideBookingModule(MainApplicationModule instance) {
    // The null check turns a null from the module into an immediate NullPointerException at the
    // request site.
    return Preconditions.checkNotNull(instance.provideBookingModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
