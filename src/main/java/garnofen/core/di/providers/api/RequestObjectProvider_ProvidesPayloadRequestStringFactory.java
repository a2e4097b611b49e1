/*
 * Produces a String from a Gson instance and a PayloadRequest by passing both to
 * RequestObjectProvider.providesPayloadRequestString on each get(), keeping no result between
 * calls.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.PayloadRequest;

import com.google.gson.Gson;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesPayloadRequestStringFactory implements Factory<String> {
  private final RequestObjectProvider module;

  private final Provider<Gson> gsonProvider;

  private final Provider<PayloadRequest> payloadRequestProvider;

  public RequestObjectProvider_ProvidesPayloadRequestStringFactory(RequestObjectProvider module,
      Provider<Gson> gsonProvider, Provider<PayloadRequest> payloadRequestProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.payloadRequestProvider = payloadRequestProvider;
  }

  @Override
  public String get() {
    // Gson is fetched before the PayloadRequest because arguments run left to right; the String
    // the module returns goes through Preconditions.checkNotNull before it is handed back.
    return Preconditions.checkNotNull(
        module.providesPayloadRequestString(gsonProvider.get(), payloadRequestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only forwards to the constructor, with arguments in the same order.
   */
  public static Factory<String> create(RequestObjectProvider module, Provider<Gson> gsonProvider,
      Provider<PayloadRequest> payloadRequestProvider) {
    return new RequestObjectProvider_ProvidesPayloadRequestStringFactory(module, gsonProvider, payloadRequestProvider);
  }

}
