/*
 * Builds a BookingsRepository around a Database taken from the stored provider. get resolves the
 * database on each call and passes it to newInstance, which invokes the repository constructor.
 * create is an equivalent entry point to the public constructor.
 */
package garnofen.core.ui.modules.landing.repository;

import garnofen.core.data.helpers.Database;

import javax.inject.Provider;

import q8.d;

public final class BookingsRepository_Factory implements d<BookingsRepository> {
  private final Provider<Database> databaseProvider;

  public BookingsRepository_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static BookingsRepository_Factory create(Provider<Database> databaseProvider) {
    return new BookingsRepository_Factory(databaseProvider);
  }

  public static BookingsRepository newInstance(Database database) {
    return new BookingsRepository(database);
  }

  @Override
  public BookingsRepository get() {
    return newInstance(databaseProvider.get());
  }
}
