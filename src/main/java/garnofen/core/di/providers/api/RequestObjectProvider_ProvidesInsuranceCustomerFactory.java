/*
 * Produces an InsuranceCustomer from a Transport and an Engine. Both are fetched from their
 * providers and passed to RequestObjectProvider.providesInsuranceCustomer, and the result is
 * passed to d_2.a with the non-@Nullable message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.insuranceQuote.models.rq.InsuranceCustomer;
import garnofen.core.data.scope.Engine;
import garnofen.core.data.scope.transport.Transport;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesInsuranceCustomerFactory implements b_2<InsuranceCustomer> {
    private final RequestObjectProvider module;
    private final Provider<Transport> transportProvider;
    private final Provider<Engine> engineProvider;

    public RequestObjectProvider_ProvidesInsuranceCustomerFactory(RequestObjectProvider module, Provider<Transport> transportProvider, Provider<Engine> engineProvider) {
        this.module = module;
        this.transportProvider = transportProvider;
        this.engineProvider = engineProvider;
    }

    @Override
    public InsuranceCustomer get() {
        // Transport is resolved before Engine because of Java's left-to-right argument evaluation;
        // if the transport lookup throws, the engine is never requested.
        return d_2.a(module.providesInsuranceCustomer(transportProvider.get(), engineProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a fresh factory holding the given module and two providers.
     */
    public static b_2<InsuranceCustomer> create(RequestObjectProvider module, Provider<Transport> transportProvider, Provider<Engine> engineProvider) {
        return new RequestObjectProvider_ProvidesInsuranceCustomerFactory(module, transportProvider, engineProvider);
    }
}
