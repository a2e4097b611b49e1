/*
 * Supplies the Filters object through SessionDataModule.providesFilters; with no dependencies, the
 * module instance is the only state it keeps.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.filters.Filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionDataModule_ProvidesFiltersFactory implements Factory<Filters> {
  private final SessionDataModule module;

  public SessionDataModule_ProvidesFiltersFactory(SessionDataModule module) {
    this.module = module;
  }

  @Override
  public Filters get() {
    // Each get calls the module again, so whether Filters is shared across callers is decided by
    // the module method or by whatever wraps this factory, not here.
    return providesFilters(module);
  }

  public static SessionDataModule_ProvidesFiltersFactory create(SessionDataModule module) {
    return new SessionDataModule_ProvidesFiltersFactory(module);
  }

  public static Filters providesFilters(SessionDataModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFilters());
  }
}
