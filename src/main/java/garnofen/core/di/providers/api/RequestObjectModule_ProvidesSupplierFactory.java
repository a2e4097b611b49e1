/*
 * Produces the Supplier part of an abandonment request by resolving the Transport provider and
 * calling module.providesSupplier. Each get resolves the provider anew.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.Supplier;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesSupplierFactory implements Factory<Supplier> {
  private final RequestObjectModule module;

  private final Provider<Transport> transportProvider;

  public RequestObjectModule_ProvidesSupplierFactory(RequestObjectModule module,
      Provider<Transport> transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public Supplier get() {
    return providesSupplier(module, transportProvider.get());
  }

  public static RequestObjectModule_ProvidesSupplierFactory create(RequestObjectModule module,
      Provider<Transport> transportProvider) {
    return new RequestObjectModule_ProvidesSupplierFactory(module, transportProvider);
  }

  /**
   * Static so a caller with a Transport can skip the provider. If the module returns null,
   * Dagger's checkNotNullFromProvides throws a NullPointerException.
   */
  public static Supplier providesSupplier(RequestObjectModule module, Transport transport) {
    return Preconditions.checkNotNullFromProvides(
        module.providesSupplier(transport));
  }
}
