/*
 * Assembles a SpecialOffer from a Languages value and a Transport value, each fetched fresh from
 * its provider when get() runs. Both are handed to the module's providesSpecialOffer, and that
 * result goes through d_2.a with a null-related message. The factory holds only final references
 * and keeps no instance between calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.SpecialOffer;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesSpecialOfferFactory implements b_2<SpecialOffer> {
  private final RequestObjectProvider module;

  private final Provider<Languages> languagesProvider;

  private final Provider<Transport> transportProvider;

  public RequestObjectProvider_ProvidesSpecialOfferFactory(RequestObjectProvider module,
      Provider<Languages> languagesProvider, Provider<Transport> transportProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.transportProvider = transportProvider;
  }

  @Override
  public SpecialOffer get() {
    // Java evaluates arguments left to right, so the Languages provider is always asked before the
    // Transport provider; if the first throws, the second is never queried.
    return d_2.a(module.providesSpecialOffer(languagesProvider.get(), transportProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<SpecialOffer> create(RequestObjectProvider module,
      Provider<Languages> languagesProvider, Provider<Transport> transportProvider) {
    return new RequestObjectProvider_ProvidesSpecialOfferFactory(module, languagesProvider, transportProvider);
  }
}
