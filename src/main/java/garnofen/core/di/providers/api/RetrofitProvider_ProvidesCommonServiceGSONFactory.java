package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no inputs. The Gson comes wholly from providesCommonServiceGSON, which runs again on each
 * get().
 */
public final class RetrofitProvider_ProvidesCommonServiceGSONFactory implements Factory<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesCommonServiceGSONFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.providesCommonServiceGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesCommonServiceGSONFactory(module);
  }
}
