/*
 * Provides a GtBookingTermsAndConditionsService by calling ServiceProvider.providesGtTCService
 * with a Retrofit drawn from the stored Provider. The work is deferred to get(), which looks up
 * the Retrofit and invokes the module every time; the constructor and create merely keep the
 * references.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.GtBookingTermsAndConditionsService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesGtTCServiceFactory implements b_2<GtBookingTermsAndConditionsService> {
  private final ServiceProvider module;

  /**
   * Any Provider<Retrofit> is accepted, so pairing this service with the intended Retrofit is left
   * to the code calling create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesGtTCServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GtBookingTermsAndConditionsService get() {
    return d_2.a(
        module.providesGtTCService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<GtBookingTermsAndConditionsService> create(
      ServiceProvider module, Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesGtTCServiceFactory(module, retrofitProvider);
  }
}
