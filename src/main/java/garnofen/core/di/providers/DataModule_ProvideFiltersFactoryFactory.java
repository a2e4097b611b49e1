package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.FiltersProcessHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_ProvideFiltersFactoryFactory implements Factory<FiltersProcessHelper> {
  private final DataModule module;

  public DataModule_ProvideFiltersFactoryFactory(DataModule module) {
    this.module = module;
  }

  /**
   * Each get calls provideFiltersFactory anew; whether callers share one FiltersProcessHelper
   * depends on the module, not on this factory.
   */
  @Override
  public FiltersProcessHelper get() {
    return provideFiltersFactory(module);
  }

  public static DataModule_ProvideFiltersFactoryFactory create(DataModule module) {
    return new DataModule_ProvideFiltersFactoryFactory(module);
  }

  public static FiltersProcessHelper provideFiltersFactory(DataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFiltersFactory());
  }
}
