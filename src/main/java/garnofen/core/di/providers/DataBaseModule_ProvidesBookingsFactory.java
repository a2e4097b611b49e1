/*
 * Produces Bookings from a Database: get resolves the Database through databaseProvider and passes
 * it to DataBaseModule's providesBookings.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.db.Bookings;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesBookingsFactory implements Factory {
  private final DataBaseModule module;

  private final Provider<Database> databaseProvider;

  public DataBaseModule_ProvidesBookingsFactory(DataBaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Bookings get() {
    // The Database provider is asked on every call, so the Bookings object is tied to whichever
    // Database that provider returns then.
    return providesBookings(module, databaseProvider.get());
  }

  public static DataBaseModule_ProvidesBookingsFactory create(DataBaseModule module,
      Provider<Database> databaseProvider) {
    return new DataBaseModule_ProvidesBookingsFactory(module, databaseProvider);
  }

  /**
   * A null Bookings from the module throws NullPointerException through checkNotNullFromProvides;
   * callers holding a Database can call this directly.
   */
  public static Bookings providesBookings(DataBaseModule instance, Database database) {
    return (Bookings) Preconditions.checkNotNullFromProvides(instance.providesBookings(database));
  }
}
