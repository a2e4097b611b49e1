/*
 * Supplies a ResultsInteractorInterface from
 * InteractorProvider.providesResultsInteractorInterface, handing it a Cache<String,Object> taken
 * from cacheProvider. The cache is the only dependency. get() fetches it and calls the module
 * again each time.
 */
package garnofen.core.di.providers;

import af.Cache;

import garnofen.core.ui.modules.vehicle.list.ResultsInteractorInterface;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InteractorProvider_ProvidesResultsInteractorInterfaceFactory implements
    Factory<ResultsInteractorInterface> {
  private final InteractorProvider module;

  /**
   * Keys are Strings and values are typed only as Object, so users of the cache must cast what
   * they read back.
   */
  private final Provider<Cache<String,Object>> cacheProvider;

  public InteractorProvider_ProvidesResultsInteractorInterfaceFactory(
      InteractorProvider module, Provider<Cache<String,Object>> cacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ResultsInteractorInterface get() {
    // The cache is resolved first, and the module's result is passed through
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesResultsInteractorInterface(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResultsInteractorInterface> create(
      InteractorProvider module, Provider<Cache<String,Object>> cacheProvider) {
    return new InteractorProvider_ProvidesResultsInteractorInterfaceFactory(
        module, cacheProvider);
  }
}
