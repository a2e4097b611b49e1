/*
 * Produces the RentalService that ServiceModule builds from a Retrofit. get() takes a Retrofit
 * from retrofitProvider and passes it to the static providesApiService, which returns the module's
 * result once checkNotNullFromProvides has ruled out null. Which Retrofit arrives, and so which
 * base URL the service targets, is set by the provider passed to create.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.service.RentalService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesApiServiceFactory implements Factory<RentalService> {

    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesApiServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * The provider is resolved on every call and nothing is kept, so repeated calls re-invoke the
     * module.
     */
    @Override
    public RentalService get() {
        return providesApiService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesApiServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static RentalService providesApiService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesApiService(retrofit));
    }
}
