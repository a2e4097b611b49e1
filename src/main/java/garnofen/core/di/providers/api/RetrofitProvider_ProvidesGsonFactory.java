package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the Gson from providesGson. The sibling Gson factories call other module methods and
 * return the same type.
 */
public final class RetrofitProvider_ProvidesGsonFactory implements Factory<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesGsonFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesGsonFactory(module);
  }
}
