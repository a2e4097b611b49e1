/*
 * Produces an AbandonService by passing a Retrofit, fetched from the stored Provider on every
 * get(), to ServiceProvider.providesAbandonService. Which Retrofit arrives depends wholly on the
 * Provider handed to create, since any Provider<Retrofit> satisfies the type.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.service.AbandonService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesAbandonServiceFactory implements b_2<AbandonService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesAbandonServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AbandonService get() {
    // Each call fetches a Retrofit and asks the module again; no instance is kept between calls.
    return d_2.a(
        module.providesAbandonService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<AbandonService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesAbandonServiceFactory(module, retrofitProvider);
  }
}
