/*
 * Produces a RecentSearchesRepository from a Database through DataBaseModule: get resolves the
 * Database from databaseProvider and passes it to providesRecentSearches.
 */
package garnofen.core.di.providers;

import garnofen.core.data.helpers.Database;
import garnofen.core.db.RecentSearchesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesRecentSearchesFactory implements Factory {
  private final DataBaseModule module;

  private final Provider<Database> databaseProvider;

  public DataBaseModule_ProvidesRecentSearchesFactory(DataBaseModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RecentSearchesRepository get() {
    // The Database is requested anew on each call, so the repository wraps whatever that provider
    // currently returns.
    return providesRecentSearches(module, databaseProvider.get());
  }

  public static DataBaseModule_ProvidesRecentSearchesFactory create(DataBaseModule module,
      Provider<Database> databaseProvider) {
    return new DataBaseModule_ProvidesRecentSearchesFactory(module, databaseProvider);
  }

  /**
   * Goes through the module's providesRecentSearches rather than
   * RecentSearchesRepository_Factory.newInstance, so any setup the module does applies; a null
   * result throws NullPointerException.
   */
  public static RecentSearchesRepository providesRecentSearches(DataBaseModule instance,
      Database database) {
    return (RecentSearchesRepository) Preconditions.checkNotNullFromProvides(instance.providesRecentSearches(database));
  }
}
