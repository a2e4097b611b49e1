/*
 * Builds the SpecialOffer part of an abandonment request from the Languages and the Transport by
 * calling module.providesSpecialOffer. Unlike the Transport-only factories here, it takes
 * Languages first. Each get resolves both providers again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.SpecialOffer;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesSpecialOfferFactory implements Factory<SpecialOffer> {
  private final RequestObjectModule module;

  private final Provider<Languages> languagesProvider;

  private final Provider<Transport> transportProvider;

  public RequestObjectModule_ProvidesSpecialOfferFactory(RequestObjectModule module,
      Provider<Languages> languagesProvider, Provider<Transport> transportProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.transportProvider = transportProvider;
  }

  @Override
  public SpecialOffer get() {
    // Languages is resolved before Transport, matching the parameter order of
    // providesSpecialOffer.
    return providesSpecialOffer(module, languagesProvider.get(), transportProvider.get());
  }

  public static RequestObjectModule_ProvidesSpecialOfferFactory create(RequestObjectModule module,
      Provider<Languages> languagesProvider, Provider<Transport> transportProvider) {
    return new RequestObjectModule_ProvidesSpecialOfferFactory(module, languagesProvider, transportProvider);
  }

  /**
   * Dagger's checkNotNullFromProvides turns a null from the module into a NullPointerException, so
   * a SpecialOffer is always returned or an exception is thrown.
   */
  public static SpecialOffer providesSpecialOffer(RequestObjectModule module, Languages languages,
      Transport transport) {
    return Preconditions.checkNotNullFromProvides(
        module.providesSpecialOffer(languages, transport));
  }
}
