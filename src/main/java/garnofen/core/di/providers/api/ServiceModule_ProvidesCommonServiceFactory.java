/*
 * Produces the CommonService that ServiceModule.providesCommonService builds from a Retrofit. The
 * constructor keeps the module and the provider. get() resolves the Retrofit and hands it to the
 * static method, which delegates to the module and rejects a null result. Which configured
 * Retrofit backs the service is fixed by the provider passed to create.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesCommonServiceFactory implements Factory<CommonService> {
    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesCommonServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Keeps no result, so every call fetches a Retrofit again and re-invokes the module.
     */
    @Override
    public CommonService get() {
        return providesCommonService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesCommonServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesCommonServiceFactory(module, retrofitProvider);
    }

    /**
     * checkNotNullFromProvides throws NullPointerException if the module returns null.
     */
    public static CommonService providesCommonService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesCommonService(retrofit));
    }
}
