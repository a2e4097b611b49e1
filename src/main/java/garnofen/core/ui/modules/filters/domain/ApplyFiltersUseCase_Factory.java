/*
 * Builds ApplyFiltersUseCase objects for Dagger by taking a Filters value from its provider;
 * create wraps a provider in a factory, and newInstance builds straight from a Filters the caller
 * already holds.
 */
package garnofen.core.ui.modules.filters.domain;

import garnofen.core.ui.modules.filters.Filters;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApplyFiltersUseCase_Factory implements Factory<ApplyFiltersUseCase> {
  private final Provider<Filters> filtersProvider;

  public ApplyFiltersUseCase_Factory(Provider<Filters> filtersProvider) {
    this.filtersProvider = filtersProvider;
  }

  @Override
  public ApplyFiltersUseCase get() {
    // The provider is queried again on every call to get.
    return newInstance(filtersProvider.get());
  }

  public static ApplyFiltersUseCase_Factory create(Provider<Filters> filtersProvider) {
    return new ApplyFiltersUseCase_Factory(filtersProvider);
  }

  public static ApplyFiltersUseCase newInstance(Filters filters) {
    return new ApplyFiltersUseCase(filters);
  }
}
