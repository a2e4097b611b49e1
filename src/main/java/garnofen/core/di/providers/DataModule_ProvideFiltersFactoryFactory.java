/*
 * Supplies a FiltersProcessHelper by calling provideFiltersFactory on the held DataModule. get and
 * the static provideFiltersFactory share one path, and the module's result is passed through i.f
 * before it is returned on every call.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.FiltersProcessHelper;

import k8.d;
import k8.i;

public final class DataModule_ProvideFiltersFactoryFactory implements d<FiltersProcessHelper> {
  private final DataModule module;

  public DataModule_ProvideFiltersFactoryFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public FiltersProcessHelper get() {
    return provideFiltersFactory(module);
  }

  public static DataModule_ProvideFiltersFactoryFactory create(DataModule module) {
    return new DataModule_ProvideFiltersFactoryFactory(module);
  }

  public static FiltersProcessHelper provideFiltersFactory(DataModule instance) {
    return i.f(instance.provideFiltersFactory());
  }
}
