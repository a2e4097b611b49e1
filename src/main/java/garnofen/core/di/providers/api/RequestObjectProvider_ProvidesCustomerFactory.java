/*
 * Wraps a Primary into a Customer. A Primary is fetched from its provider, passed to
 * RequestObjectProvider.providesCustomer, and the result goes through d_2.a with the non-@Nullable
 * message.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.models.rq.Customer;
import garnofen.api.booking.models.rq.Primary;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

public final class RequestObjectProvider_ProvidesCustomerFactory implements b_2<Customer> {
    private final RequestObjectProvider module;
    private final Provider<Primary> primaryProvider;

    public RequestObjectProvider_ProvidesCustomerFactory(RequestObjectProvider module, Provider<Primary> primaryProvider) {
        this.module = module;
        this.primaryProvider = primaryProvider;
    }

    @Override
    public Customer get() {
        // One Primary lookup and one module call happen per get(); no value is kept between calls.
        return d_2.a(module.providesCustomer(primaryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static b_2<Customer> create(RequestObjectProvider module, Provider<Primary> primaryProvider) {
        return new RequestObjectProvider_ProvidesCustomerFactory(module, primaryProvider);
    }
}
