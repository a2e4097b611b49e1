/*
 * Supplies a Cache keyed by String with Object values by calling provideCache on the held
 * AppProvider on every get; this factory keeps no instance of its own.
 */
package garnofen.core.di.providers;

import af.Cache;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvideCacheFactory implements Factory<Cache<String, Object>> {
  private final AppProvider module;

  public AppProvider_ProvideCacheFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public Cache<String, Object> get() {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.provideCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache<String, Object>> create(AppProvider module) {
    return new AppProvider_ProvideCacheFactory(module);
  }
}
