/*
 * Supplies Filters by calling DataProvider.providesFilters, which takes no arguments, so the
 * module reference set in the constructor is the only state this class holds.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.Filters;

import ge.Factory;
import ge.Preconditions;

public final class DataProvider_ProvidesFiltersFactory implements Factory<Filters> {
  private final DataProvider module;

  public DataProvider_ProvidesFiltersFactory(DataProvider module) {
    this.module = module;
  }

  @Override
  public Filters get() {
    // The module is called afresh on each get(), and its result is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(module.providesFilters(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Filters> create(DataProvider module) {
    return new DataProvider_ProvidesFiltersFactory(module);
  }
}
