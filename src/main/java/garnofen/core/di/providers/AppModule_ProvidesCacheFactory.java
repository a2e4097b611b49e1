/*
 * Exposes the module's LruCache keyed by String to the dependency graph: get calls providesCache,
 * which asks AppModule on every request. Whether callers share one cache depends on what the
 * module returns, and a null result throws NullPointerException.
 */
package garnofen.core.di.providers;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesCacheFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesCacheFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LruCache<String, Object> get() {
    return providesCache(module);
  }

  public static AppModule_ProvidesCacheFactory create(AppModule module) {
    return new AppModule_ProvidesCacheFactory(module);
  }

  public static LruCache<String, Object> providesCache(AppModule instance) {
    return (LruCache) Preconditions.checkNotNullFromProvides(instance.providesCache());
  }
}
