/*
 * Supplies a Gson from RetrofitModule.providesCommonServiceGSON. There are no provider inputs, so
 * each get() calls the module method with nothing else, and a null result becomes a
 * NullPointerException.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesCommonServiceGSONFactory implements Factory {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesCommonServiceGSONFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Without a cache in the factory, whether callers share one Gson depends only on what the
    // module method returns.
    return providesCommonServiceGSON(module);
  }

  public static RetrofitModule_ProvidesCommonServiceGSONFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesCommonServiceGSONFactory(module);
  }

  /**
   * Proxies {@link RetrofitModule#providesCommonServiceGSON}.
   */
  public static Gson providesCommonServiceGSON(RetrofitModule instance) {
    // ClassCastException if Preconditions.checkNotNullFromProvides returns a non-Gson.
    return (Gson) Preconditions.checkNotNullFromProvides(
        instance.providesCommonServiceGSON());
  }
}
