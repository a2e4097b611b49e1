package garnofen.core.di.providers.api;

import garnofen.api.ota.common.service.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds CommonService from the injected Retrofit; the factory keeps nothing but its two final
 * fields.
 */
public final class ServiceProvider_ProvidesCommonServiceFactory implements Factory<CommonService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesCommonServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommonService get() {
    // Each call fetches a Retrofit and invokes the module, with no reuse.
    return Preconditions.checkNotNull(
        module.providesCommonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesCommonServiceFactory(module, retrofitProvider);
  }
}
