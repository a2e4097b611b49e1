package garnofen.core.di.providers;

import androidx.collection.LruCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() calls module.provideCache() on every request. The LruCache<String, Object> result goes
 * through Preconditions.checkNotNull first.
 */
public final class AppProvider_ProvideCacheFactory implements Factory<LruCache<String, Object>> {
  private final AppProvider module;

  public AppProvider_ProvideCacheFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public LruCache<String, Object> get() {
    return Preconditions.checkNotNull(
        module.provideCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LruCache<String, Object>> create(AppProvider module) {
    return new AppProvider_ProvideCacheFactory(module);
  }
}
