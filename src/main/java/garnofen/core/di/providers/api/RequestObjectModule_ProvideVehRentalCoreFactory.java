/*
 * Produces a booking-request VehRentalCore from a Transport and a CoreInterface through
 * RequestObjectModule.provideVehRentalCore. The held module instance, not a static one, does the
 * building, and its result must be non-null.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.transport.Transport;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvideVehRentalCoreFactory implements Factory {
    private final Provider<Transport> transportProvider;
    private final Provider<CoreInterface> coreProvider;
    private final RequestObjectModule module;

    public RequestObjectModule_ProvideVehRentalCoreFactory(RequestObjectModule module, Provider<Transport> transportProvider, Provider<CoreInterface> coreProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
        this.coreProvider = coreProvider;
    }

    @Override
    public VehRentalCore get() {
        // Both providers are asked again on every get(), transport before core, so the
        // VehRentalCore reflects whatever they return at that moment; nothing is cached.
        return provideVehRentalCore(this.module, this.transportProvider.get(), this.coreProvider.get());
    }

    public static RequestObjectModule_ProvideVehRentalCoreFactory create(RequestObjectModule module, Provider<Transport> transportProvider, Provider<CoreInterface> coreProvider) {
        return new RequestObjectModule_ProvideVehRentalCoreFactory(module, transportProvider, coreProvider);
    }

    public static VehRentalCore provideVehRentalCore(RequestObjectModule instance, Transport transport, CoreInterface core) {
        // checkNotNullFromProvides throws a NullPointerException rather than returning null.
        return (VehRentalCore) Preconditions.checkNotNullFromProvides(instance.provideVehRentalCore(transport, core));
    }
}
