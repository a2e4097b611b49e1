/*
 * Produces a Supplier from the current Transport. get() asks the transport provider for a value,
 * passes it to the module's providesSupplier, and returns d_2.a's result for that value and the
 * message. Construction only stores references, so a null module or provider shows up as a
 * NullPointerException on the first get().
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.Supplier;
import garnofen.core.data.scope.transport.Transport;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesSupplierFactory implements b_2<Supplier> {
  private final RequestObjectProvider module;

  private final Provider<Transport> transportProvider;

  public RequestObjectProvider_ProvidesSupplierFactory(RequestObjectProvider module,
      Provider<Transport> transportProvider) {
    this.module = module;
    this.transportProvider = transportProvider;
  }

  @Override
  public Supplier get() {
    return d_2.a(module.providesSupplier(transportProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<Supplier> create(RequestObjectProvider module,
      Provider<Transport> transportProvider) {
    return new RequestObjectProvider_ProvidesSupplierFactory(module, transportProvider);
  }
}
