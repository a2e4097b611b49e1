/*
 * Links a GarnofenActivity provider to DataBaseProvider.providesBookings. Each get pulls an
 * activity, hands it to the module and returns the result after the checkNotNull call, and create
 * wraps the constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.db.Bookings;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Obtains Bookings from DataBaseProvider, supplying the current GarnofenActivity.
 */
public final class DataBaseProvider_ProvidesBookingsFactory implements Factory<Bookings> {
  private final DataBaseProvider module;

  /**
   * The activity is read at get time, not at construction, so each get call asks this provider
   * once.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public DataBaseProvider_ProvidesBookingsFactory(
      DataBaseProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Bookings get() {
    // The activity provider is called before providesBookings runs, so if it throws, the module is
    // never reached; the result then goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesBookings(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bookings> create(
      DataBaseProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new DataBaseProvider_ProvidesBookingsFactory(module, garnofenActivityProvider);
  }
}
