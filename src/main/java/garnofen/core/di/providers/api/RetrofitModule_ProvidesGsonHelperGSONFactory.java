/*
 * Supplies a Gson from RetrofitModule.providesGsonHelperGSON. It takes no provider inputs, keeps
 * no result, and converts a null return into a NullPointerException.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvidesGsonHelperGSONFactory implements Factory {
  private final RetrofitModule module;

  public RetrofitModule_ProvidesGsonHelperGSONFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Because it is typed only as Gson, this binding is told apart from the other Gson factories
    // by the module method it calls, not by its return type.
    return providesGsonHelperGSON(module);
  }

  public static RetrofitModule_ProvidesGsonHelperGSONFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvidesGsonHelperGSONFactory(module);
  }

  /**
   * Proxies {@link RetrofitModule#providesGsonHelperGSON}.
   */
  public static Gson providesGsonHelperGSON(RetrofitModule instance) {
    // ClassCastException if Preconditions.checkNotNullFromProvides returns a non-Gson.
    return (Gson) Preconditions.checkNotNullFromProvides(
        instance.providesGsonHelperGSON());
  }
}
