/*
 * Supplies a List<Usp> from DataProvider.providesUSPData, built from the Languages object that
 * languagesProvider returns. No activity is needed here. Each get() fetches Languages and calls
 * the module again, so a list built from different Languages can come back on each call.
 */
package garnofen.core.di.providers;

import garnofen.core.data.scope.Usp;
import garnofen.core.utils.Languages;

import ge.Factory;
import ge.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class DataProvider_ProvidesUSPDataFactory implements Factory<List<Usp>> {
  private final DataProvider module;

  private final Provider<Languages> languagesProvider;

  public DataProvider_ProvidesUSPDataFactory(DataProvider module,
      Provider<Languages> languagesProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
  }

  @Override
  public List<Usp> get() {
    // The Languages value is resolved first, and the resulting list is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesUSPData(languagesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Usp>> create(DataProvider module,
      Provider<Languages> languagesProvider) {
    return new DataProvider_ProvidesUSPDataFactory(module, languagesProvider);
  }
}
