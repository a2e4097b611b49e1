/*
 * Produces the Database from a Context: get resolves the Context through contextProvider and
 * passes it to DataBaseModule's providesDatabase.
 */
package garnofen.core.di.providers;

import android.content.Context;

import garnofen.core.data.helpers.Database;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataBaseModule_ProvidesDatabaseFactory implements Factory {
  private final DataBaseModule module;

  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvidesDatabaseFactory(DataBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    // The Context is fetched on every call, and this factory keeps no Database, so reusing one
    // instance depends on the module or on scoping around this factory.
    return providesDatabase(module, contextProvider.get());
  }

  public static DataBaseModule_ProvidesDatabaseFactory create(DataBaseModule module,
      Provider<Context> contextProvider) {
    return new DataBaseModule_ProvidesDatabaseFactory(module, contextProvider);
  }

  /**
   * A null Database from the module throws NullPointerException via checkNotNullFromProvides.
   */
  public static Database providesDatabase(DataBaseModule instance, Context context) {
    return (Database) Preconditions.checkNotNullFromProvides(instance.providesDatabase(context));
  }
}
