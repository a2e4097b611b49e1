package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.GtBookingTermsAndConditionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds GtBookingTermsAndConditionsService. Its Retrofit provider has the same type as every
 * other one here, so swapping bindings at create still compiles.
 */
public final class ServiceProvider_ProvidesGtTCServiceFactory implements Factory<GtBookingTermsAndConditionsService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesGtTCServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GtBookingTermsAndConditionsService get() {
    // The module method runs anew on each call.
    return Preconditions.checkNotNull(
        module.providesGtTCService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GtBookingTermsAndConditionsService> create(
      ServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesGtTCServiceFactory(module, retrofitProvider);
  }
}
