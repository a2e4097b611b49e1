/*
 * Produces the CDNConfigService that ServiceModule.providesCDNConfigService builds from a
 * Retrofit. get() resolves retrofitProvider and hands the instance to the static method, which
 * calls the module and turns a null return into a NullPointerException. Which Retrofit binding
 * feeds this factory is decided by the caller of create, not here.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.service.CDNConfigService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesCDNConfigServiceFactory implements Factory<CDNConfigService> {

    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesCDNConfigServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * No instance is kept between calls, so each call asks the provider and the module afresh.
     */
    @Override
    public CDNConfigService get() {
        return providesCDNConfigService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesCDNConfigServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesCDNConfigServiceFactory(module, retrofitProvider);
    }

    /**
     * Static so a ready Retrofit can be passed straight in; the null check still applies.
     */
    public static CDNConfigService providesCDNConfigService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesCDNConfigService(retrofit));
    }
}
