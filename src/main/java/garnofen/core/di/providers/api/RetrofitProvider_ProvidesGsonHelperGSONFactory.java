/*
 * Returns the Gson made by the module's providesGsonHelperGSON, passed with a null-related message
 * through d_2.a. It needs no other inputs, and each get() calls the module again.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

public final class RetrofitProvider_ProvidesGsonHelperGSONFactory implements b_2<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesGsonHelperGSONFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return d_2.a(module.providesGsonHelperGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesGsonHelperGSONFactory(module);
  }
}
