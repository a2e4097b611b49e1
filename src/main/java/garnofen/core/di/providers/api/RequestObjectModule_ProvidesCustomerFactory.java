/*
 * Builds a booking-request Customer from a Primary by calling providesCustomer on the held
 * RequestObjectModule instance.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.Primary;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestObjectModule_ProvidesCustomerFactory implements Factory {
    private final RequestObjectModule module;
    private final Provider<Primary> primaryProvider;

    public RequestObjectModule_ProvidesCustomerFactory(RequestObjectModule module, Provider<Primary> primaryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
    }

    @Override
    public Customer get() {
        // A fresh Primary is requested from its provider on every call, and the module builds the
        // Customer from it; nothing is cached here.
        return providesCustomer(this.module, this.primaryProvider.get());
    }

    public static RequestObjectModule_ProvidesCustomerFactory create(RequestObjectModule module, Provider<Primary> primaryProvider) {
        return new RequestObjectModule_ProvidesCustomerFactory(module, primaryProvider);
    }

    /**
     * The result passes through Preconditions.checkNotNullFromProvides before the cast.
     */
    public static Customer providesCustomer(RequestObjectModule instance, Primary primary) {
        // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
        // get() never yields null.
        return (Customer) Preconditions.checkNotNullFromProvides(instance.providesCustomer(primary));
    }
}
