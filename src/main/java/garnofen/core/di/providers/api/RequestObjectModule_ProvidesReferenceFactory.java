/*
 * Supplies a Reference built by RequestObjectModule.providesReference from the Transport resolved
 * on each get(). A null result from the module is turned into a NullPointerException by
 * checkNotNullFromProvides.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Reference;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesReferenceFactory implements Factory<Reference> {
    private final RequestObjectModule module;
    private final Provider<Transport> transportProvider;

    public RequestObjectModule_ProvidesReferenceFactory(RequestObjectModule module, Provider<Transport> transportProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
    }

    @Override
    public Reference get() {
        // The Transport is drawn again on every call, so the Reference is built from whatever the
        // Transport provider yields at that moment.
        return providesReference(this.module, this.transportProvider.get());
    }

    public static RequestObjectModule_ProvidesReferenceFactory create(RequestObjectModule module, Provider<Transport> transportProvider) {
        return new RequestObjectModule_ProvidesReferenceFactory(module, transportProvider);
    }

    public static Reference providesReference(RequestObjectModule instance, Transport transport) {
        return Preconditions.checkNotNullFromProvides(instance.providesReference(transport));
    }
}
