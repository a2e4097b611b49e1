/*
 * Turns a Retrofit into a RentalService through ServiceProvider.providesApiService; the module
 * method's name and the returned type differ, so search for providesApiService when tracing this
 * binding. The Retrofit is pulled from its Provider at every get() and nothing is cached.
 */
package garnofen.core.di.providers.api;

import garnofen.api.ota.rental.service.RentalService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesApiServiceFactory implements b_2<RentalService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesApiServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RentalService get() {
    return d_2.a(
        module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<RentalService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
