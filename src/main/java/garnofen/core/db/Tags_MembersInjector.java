/*
 * Fills the database and engine fields of an existing Tags instance from two providers. Each
 * injectMembers call asks both providers again, and create simply wraps the constructor.
 */
package garnofen.core.db;

import garnofen.core.data.helpers.Database;
import garnofen.core.data.scope.Engine;

import gd.MembersInjector;

import javax.inject.Provider;

public final class Tags_MembersInjector implements MembersInjector<Tags> {
  private final Provider<Database> databaseProvider;

  private final Provider<Engine> engineProvider;

  public Tags_MembersInjector(
      Provider<Database> databaseProvider, Provider<Engine> engineProvider) {
    this.databaseProvider = databaseProvider;
    this.engineProvider = engineProvider;
  }

  public static MembersInjector<Tags> create(
      Provider<Database> databaseProvider, Provider<Engine> engineProvider) {
    return new Tags_MembersInjector(databaseProvider, engineProvider);
  }

  @Override
  public void injectMembers(Tags instance) {
    // A null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Database is assigned before engine, so if the engine provider throws, only database is set.
    instance.database = databaseProvider.get();
    instance.engine = engineProvider.get();
  }
}
