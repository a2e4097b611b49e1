/*
 * Produces the TermsAndConditionsService that ServiceModule.providesTCService builds from a
 * Retrofit. get() resolves retrofitProvider and forwards the instance through the static
 * providesTCService, which rejects null. This factory does not choose between the module's
 * Retrofit bindings; the provider passed to create decides which one, and its base URL, is used.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.TermsAndConditionsService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesTCServiceFactory implements Factory<TermsAndConditionsService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesTCServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call resolves the provider and re-invokes the module; no instance is kept here.
     */
    @Override
    public TermsAndConditionsService get() {
        return providesTCService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesTCServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesTCServiceFactory(module, retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static TermsAndConditionsService providesTCService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesTCService(retrofit));
    }
}
