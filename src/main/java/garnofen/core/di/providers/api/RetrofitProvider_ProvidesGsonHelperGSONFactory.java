package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the Gson from providesGsonHelperGSON. It has the same type as the two sibling Gson
 * factories.
 */
public final class RetrofitProvider_ProvidesGsonHelperGSONFactory implements Factory<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesGsonHelperGSONFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesGsonHelperGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesGsonHelperGSONFactory(module);
  }
}
