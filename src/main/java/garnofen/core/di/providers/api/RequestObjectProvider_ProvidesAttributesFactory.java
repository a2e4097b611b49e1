/*
 * Produces Attributes by handing a Transport from its provider to
 * RequestObjectProvider.providesAttributes, then passing the result to d_2.a with the
 * non-@Nullable message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.models.rq.Attributes;
import garnofen.core.data.scope.transport.Transport;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesAttributesFactory implements b_2<Attributes> {
    private final RequestObjectProvider module;
    private final Provider<Transport> transportProvider;

    public RequestObjectProvider_ProvidesAttributesFactory(RequestObjectProvider module, Provider<Transport> transportProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
    }

    @Override
    public Attributes get() {
        // The Transport is fetched on every get() call, so the Attributes reflect whatever the
        // transport binding yields at that moment.
        return d_2.a(module.providesAttributes(transportProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Attributes> create(RequestObjectProvider module, Provider<Transport> transportProvider) {
        return new RequestObjectProvider_ProvidesAttributesFactory(module, transportProvider);
    }
}
