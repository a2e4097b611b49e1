/*
 * Sets the database field of a Bookings instance from a Database provider, either through an
 * injector built by create or the constructor, or through the static injectDatabase, which needs
 * no injector object.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Bookings_MembersInjector implements MembersInjector<Bookings> {
  private final Provider<Database> databaseProvider;

  public Bookings_MembersInjector(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<Bookings> create(Provider<Database> databaseProvider) {
    return new Bookings_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(Bookings instance) {
    // The null check runs before the provider, so a null target never causes a database lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.database = databaseProvider.get();
  }

  /**
   * Unlike injectMembers, this has no explicit null check, so a null instance fails on the field
   * write.
   */
  public static void injectDatabase(
      Bookings instance, Provider<Database> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
