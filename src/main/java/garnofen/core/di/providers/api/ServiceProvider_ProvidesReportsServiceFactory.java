package garnofen.core.di.providers.api;

import garnofen.api.reporting.service.ReportsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds ReportsService from whichever Retrofit provider create receives; the type does not
 * distinguish the reporting Retrofit from the others.
 */
public final class ServiceProvider_ProvidesReportsServiceFactory implements Factory<ReportsService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesReportsServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReportsService get() {
    // Nothing is cached between calls.
    return Preconditions.checkNotNull(
        module.providesReportsService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportsService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesReportsServiceFactory(module, retrofitProvider);
  }
}
