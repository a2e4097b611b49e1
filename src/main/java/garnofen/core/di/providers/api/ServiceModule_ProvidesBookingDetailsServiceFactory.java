/*
 * Produces the BookingService that ServiceModule.providesBookingDetailsService builds from a
 * Retrofit. get() resolves retrofitProvider and forwards the result through the static method,
 * which rejects a null return. This class never picks a Retrofit itself. The binding handed to
 * create decides which configured instance, and therefore which endpoint, backs the service.
 */
package garnofen.core.di.providers.api;

import garnofen.api.booking.service.BookingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesBookingDetailsServiceFactory implements Factory<BookingService> {

    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesBookingDetailsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call fetches a Retrofit and asks the module again; there is no caching at this level.
     */
    @Override
    public BookingService get() {
        return providesBookingDetailsService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesBookingDetailsServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesBookingDetailsServiceFactory(module, retrofitProvider);
    }

    /**
     * Can be used directly with a Retrofit already in hand; a null module result raises
     * NullPointerException.
     */
    public static BookingService providesBookingDetailsService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesBookingDetailsService(retrofit));
    }
}
