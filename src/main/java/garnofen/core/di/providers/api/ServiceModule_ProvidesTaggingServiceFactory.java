/*
 * Produces the TaggingService that ServiceModule.providesTaggingService builds from a Retrofit.
 * The constructor stores the module and the provider unchecked. get() resolves the Retrofit and
 * passes it to the static method, which delegates to the module and rejects a null result. Which
 * Retrofit, and thus which base URL, backs the service depends on the provider given to create.
 */
package garnofen.core.di.providers.api;

import garnofen.api.tagging.service.TaggingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceModule_ProvidesTaggingServiceFactory implements Factory<TaggingService> {

    private final ServiceModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ServiceModule_ProvidesTaggingServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Holds no result between calls, so every call fetches a Retrofit and runs the module again.
     */
    @Override
    public TaggingService get() {
        return providesTaggingService(module, retrofitProvider.get());
    }

    public static ServiceModule_ProvidesTaggingServiceFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
        return new ServiceModule_ProvidesTaggingServiceFactory(module, retrofitProvider);
    }

    /**
     * Can be used directly with a ready Retrofit; a null module return raises
     * NullPointerException.
     */
    public static TaggingService providesTaggingService(ServiceModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.providesTaggingService(retrofit));
    }
}
