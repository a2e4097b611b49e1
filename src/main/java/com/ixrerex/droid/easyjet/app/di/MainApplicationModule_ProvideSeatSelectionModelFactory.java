/*
 * Supplies the seat selection model, which the module builds from the booking model. Each get
 * resolves the booking model provider first, so requesting a seat selection model also triggers
 * whatever the booking model binding does. The static method then rejects a null result.
 */
package com.ixrerex.droid.easyjet.app.di;

import com.ixrerex.droid.easyjet.ui.ancillaries.seats.SeatSelectionModel;
import com.ixrerex.droid.easyjet.ui.booking.BookingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainApplicationModule_ProvideSeatSelectionModelFactory implements Factory<SeatSelectionModel> {
  private final MainApplicationModule module;

  /**
   * Resolved on each get, not at construction, so the booking model need not exist when the graph
   * is wired.
   */
  private final Provider<BookingModel> bookingModelProvider;

  public MainApplicationModule_ProvideSeatSelectionModelFactory(MainApplicationModule module,
      Provider<BookingModel> bookingModelProvider) {
    this.module = module;
    this.bookingModelProvider = bookingModelProvider;
  }

  @Override
  public SeatSelectionModel get() {
    return provideSeatSelectionModel(module, bookingModelProvider.get());
  }

  public static MainApplicationModule_ProvideSeatSelectionModelFactory create(
      MainApplicationModule module, Provider<BookingModel> bookingModelProvider) {
    return new MainApplicationModule_ProvideSeatSelectionModelFactory(module, bookingModelProvider);
  }

  public static SeatSelectionModel provideSeatSelectionModel(MainApplicationModule instance,
      BookingModel bookingModel) {
    return Preconditions.checkNotNull(instance.provideSeatSelectionModel(bookingModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
