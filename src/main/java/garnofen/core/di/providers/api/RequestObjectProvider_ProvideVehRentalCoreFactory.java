/*
 * Produces a VehRentalCore by resolving a Transport, a CoreInterface and a Languages and passing
 * them to RequestObjectProvider.provideVehRentalCore in that order. The module's result is handed
 * to d_2.a with the non-@Nullable message, and that call's return value is what get() yields.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.VehRentalCore;
import garnofen.core.data.scope.CoreInterface;
import garnofen.core.data.scope.transport.Transport;
import garnofen.core.utils.Languages;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvideVehRentalCoreFactory implements b_2<VehRentalCore> {
    private final RequestObjectProvider module;
    private final Provider<Transport> transportProvider;
    private final Provider<CoreInterface> coreProvider;
    private final Provider<Languages> languagesProvider;

    public RequestObjectProvider_ProvideVehRentalCoreFactory(RequestObjectProvider module, Provider<Transport> transportProvider, Provider<CoreInterface> coreProvider, Provider<Languages> languagesProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
        this.coreProvider = coreProvider;
        this.languagesProvider = languagesProvider;
    }

    @Override
    public VehRentalCore get() {
        // All three providers are queried on each get(), left to right, so transport is obtained
        // first. A change to the argument order must match the module method's parameter order,
        // because the three types are distinct and only the compiler enforces the pairing.
        return d_2.a(module.provideVehRentalCore(transportProvider.get(), coreProvider.get(), languagesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for wiring; it constructs a new instance per call and keeps the given
     * module and providers unchanged.
     */
    public static b_2<VehRentalCore> create(RequestObjectProvider module, Provider<Transport> transportProvider, Provider<CoreInterface> coreProvider, Provider<Languages> languagesProvider) {
        return new RequestObjectProvider_ProvideVehRentalCoreFactory(module, transportProvider, coreProvider, languagesProvider);
    }
}
