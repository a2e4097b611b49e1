package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.Primary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a booking Customer from the Primary supplied through primaryProvider.
 */
public final class RequestObjectProvider_ProvidesCustomerFactory implements Factory<Customer> {
    private final RequestObjectProvider module;
    private final Provider<Primary> primaryProvider;

    public RequestObjectProvider_ProvidesCustomerFactory(RequestObjectProvider module, Provider<Primary> primaryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
    }

    @Override
    public Customer get() {
        // Makes one module call per get(), and this class reuses no instance across calls.
        return Preconditions.checkNotNull(module.providesCustomer(primaryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Customer> create(RequestObjectProvider module, Provider<Primary> primaryProvider) {
        return new RequestObjectProvider_ProvidesCustomerFactory(module, primaryProvider);
    }
}
