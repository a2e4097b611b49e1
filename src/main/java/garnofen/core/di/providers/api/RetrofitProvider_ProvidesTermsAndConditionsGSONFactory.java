/*
 * Exposes the Gson from RetrofitProvider.providesTermsAndConditionsGSON as a b_2<Gson>; with no
 * inputs besides the module, each get() simply calls that method again and hands its result to
 * d_2.a.
 */
package garnofen.core.di.providers.api;

import com.google.gson.Gson;

import ge.b_2;
import ge.d_2;

public final class RetrofitProvider_ProvidesTermsAndConditionsGSONFactory implements b_2<Gson> {
  private final RetrofitProvider module;

  public RetrofitProvider_ProvidesTermsAndConditionsGSONFactory(RetrofitProvider module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return d_2.a(
        module.providesTermsAndConditionsGSON(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Gson> create(RetrofitProvider module) {
    return new RetrofitProvider_ProvidesTermsAndConditionsGSONFactory(module);
  }
}
