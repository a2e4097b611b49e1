/*
 * Produces a Reference from a single Transport by calling RequestObjectProvider.providesReference
 * on every get(); Reference is also the type the two VehResRQInfo factories take through their
 * referenceProvider.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.transport.Transport;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesReferenceFactory implements Factory<Reference> {
  private final RequestObjectProvider module;

  private final Provider<Transport> transportProvider;

  public RequestObjectProvider_ProvidesReferenceFactory(RequestObjectProvider module,
      Provider<Transport> transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public Reference get() {
    // The Transport is read fresh on each call, and the module's result is checked with
    // Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesReference(transportProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Reference> create(RequestObjectProvider module,
      Provider<Transport> transportProvider) {
    return new RequestObjectProvider_ProvidesReferenceFactory(module, transportProvider);
  }

}
