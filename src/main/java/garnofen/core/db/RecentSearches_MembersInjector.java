/*
 * Sets the database field of a RecentSearches instance from a Database provider. The injector
 * built by create or the constructor does this in injectMembers, and the static injectDatabase
 * does the same assignment for a provider passed in directly.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;

import gd.MembersInjector;

import javax.inject.Provider;

public final class RecentSearches_MembersInjector implements MembersInjector<RecentSearches> {
  private final Provider<Database> databaseProvider;

  public RecentSearches_MembersInjector(Provider<Database> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<RecentSearches> create(Provider<Database> databaseProvider) {
    return new RecentSearches_MembersInjector(databaseProvider);
  }

  @Override
  public void injectMembers(RecentSearches instance) {
    // The null check runs before the provider, so no Database is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.database = databaseProvider.get();
  }

  /**
   * This has no explicit null check; a null instance fails on the field write instead.
   */
  public static void injectDatabase(
      RecentSearches instance, Provider<Database> databaseProvider) {
    instance.database = databaseProvider.get();
  }
}
