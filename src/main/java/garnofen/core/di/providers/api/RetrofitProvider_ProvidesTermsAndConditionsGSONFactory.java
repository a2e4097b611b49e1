package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Takes no providers, so the Gson depends only on the module instance.
 */
public final class RetrofitProvider_ProvidesTermsAndConditionsGSONFactory implements Factory<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesTermsAndConditionsGSONFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each get() calls the module again; nothing is stored here.
    return Preconditions.checkNotNull(
        module.providesTermsAndConditionsGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesTermsAndConditionsGSONFactory(module);
  }
}
