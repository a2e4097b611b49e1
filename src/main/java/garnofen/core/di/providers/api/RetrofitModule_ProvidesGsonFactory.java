/*
 * Supplies a Gson by calling RetrofitModule.providesGson with no other inputs. Each get() reaches
 * the module method again, and a null return is turned into a NullPointerException.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonFactory implements Factory {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // The module field is the only state. A null module makes this call fail with a
    // NullPointerException.
    return providesGson(module);
  }

  public static RetrofitModule_ProvidesGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonFactory(module);
  }

  /**
   * Proxies {@link RetrofitModule#providesGson}.
   */
  public static Gson providesGson(RetrofitModule instance) {
    // ClassCastException if Preconditions.checkNotNullFromProvides returns a non-Gson.
    return (Gson) Preconditions.checkNotNullFromProvides(
        instance.providesGson());
  }
}
