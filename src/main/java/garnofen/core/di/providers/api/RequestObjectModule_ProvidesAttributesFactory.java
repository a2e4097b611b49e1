/*
 * Produces the Attributes part of an abandonment request by resolving the Transport provider and
 * passing the result to module.providesAttributes. Nothing is cached, so each get reads the
 * Transport provider again.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.Attributes;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesAttributesFactory implements Factory<Attributes> {
  private final RequestObjectModule module;

  private final Provider<Transport> transportProvider;

  public RequestObjectModule_ProvidesAttributesFactory(RequestObjectModule module,
      Provider<Transport> transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public Attributes get() {
    return providesAttributes(module, transportProvider.get());
  }

  public static RequestObjectModule_ProvidesAttributesFactory create(RequestObjectModule module,
      Provider<Transport> transportProvider) {
    return new RequestObjectModule_ProvidesAttributesFactory(module, transportProvider);
  }

  /**
   * A null result from the module makes Dagger's checkNotNullFromProvides throw a
   * NullPointerException instead of returning.
   */
  public static Attributes providesAttributes(RequestObjectModule module, Transport transport) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAttributes(transport));
  }
}
