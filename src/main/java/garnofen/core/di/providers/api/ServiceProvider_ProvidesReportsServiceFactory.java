/*
 * Creates a ReportsService by passing a Retrofit, read from the stored Provider on each get(),
 * into ServiceProvider.providesReportsService. Which Retrofit it receives is set by the Provider
 * given to create; every Retrofit factory here returns the same Retrofit type, so nothing in this
 * class tells them apart.
 */
package garnofen.core.di.providers.api;

import garnofen.api.reporting.service.ReportsService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesReportsServiceFactory implements b_2<ReportsService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesReportsServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsService get() {
    return d_2.a(
        module.providesReportsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<ReportsService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesReportsServiceFactory(module, retrofitProvider);
  }
}
