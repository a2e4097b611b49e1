/*
 * Produces the BookingPaymentService that ServiceModule.providesBookingPaymentService creates from
 * a Retrofit. The constructor stores the module and the provider without checking them. get()
 * resolves the Retrofit and routes it through the static providesBookingPaymentService, which
 * rejects a null result. The choice of Retrofit, and with it the base URL, belongs to whoever
 * calls create.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingPaymentService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesBookingPaymentServiceFactory implements Factory<BookingPaymentService> {

    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesBookingPaymentServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is stored here, so every call resolves the provider and invokes the module again. A
     * null provider only fails at this point.
     */
    @Override
    public BookingPaymentService get() {
        return providesBookingPaymentService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesBookingPaymentServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesBookingPaymentServiceFactory(module, retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null.
     */
    public static BookingPaymentService providesBookingPaymentService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesBookingPaymentService(retrofit));
    }
}
