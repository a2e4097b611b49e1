/*
 * Builds a RecentSearchesRepository around a Database: get pulls the Database from the stored
 * provider and hands it to newInstance, which callers holding a Database can also use directly.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RecentSearchesRepository_Factory implements Factory {
  private final Provider<Database> databaseProvider;

  public RecentSearchesRepository_Factory(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    // The provider is asked on every get call, so the repository receives whatever Database that
    // provider returns at that moment.
    return newInstance(databaseProvider.get());
  }

  public static RecentSearchesRepository_Factory create(Provider<Database> databaseProvider) {
    return new RecentSearchesRepository_Factory(databaseProvider);
  }

  public static RecentSearchesRepository newInstance(Database database) {
    return new RecentSearchesRepository(database);
  }
}
