/*
 * Produces the ReportsService that ServiceModule.providesReportsService creates from a Retrofit.
 * get() obtains a Retrofit from retrofitProvider and routes it through the static
 * providesReportsService, which returns the module's value only when it is non-null. The Retrofit,
 * and so the endpoint used, comes from whichever binding the caller of create supplies.
 */
package garnofen.core.di.providers.api;

import garnofen.api.reporting.service.ReportsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesReportsServiceFactory implements Factory<ReportsService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesReportsServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Nothing is cached, so repeated calls resolve the provider and call the module each time.
     */
    @Override
    public ReportsService get() {
        return providesReportsService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesReportsServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesReportsServiceFactory(module, retrofitProvider);
    }

    /**
     * Callable directly with an existing Retrofit; a null module result raises
     * NullPointerException.
     */
    public static ReportsService providesReportsService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesReportsService(retrofit));
    }
}
