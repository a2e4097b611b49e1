/*
 * Produces the CDNService that ServiceModule.providesCDNService builds from a Retrofit. get()
 * pulls a Retrofit from the stored provider and passes it through the static providesCDNService,
 * which rejects null. The base URL the service ends up calling depends on which Retrofit binding
 * is given to create.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.service.CDNService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesCDNServiceFactory implements Factory<CDNService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesCDNServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Resolves the provider on each call and caches nothing, so the module runs every time.
     */
    @Override
    public CDNService get() {
        return providesCDNService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesCDNServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesCDNServiceFactory(module, retrofitProvider);
    }

    /**
     * A null return from the module raises NullPointerException.
     */
    public static CDNService providesCDNService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesCDNService(retrofit));
    }
}
