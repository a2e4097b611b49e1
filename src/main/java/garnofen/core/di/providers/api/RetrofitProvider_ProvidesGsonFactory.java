/*
 * Returns the Gson made by the module's providesGson, passed with a null-related message through
 * d_2.a. It takes no inputs and calls the module on every get().
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

public final class RetrofitProvider_ProvidesGsonFactory implements b_2<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesGsonFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return d_2.a(module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesGsonFactory(module);
  }
}
