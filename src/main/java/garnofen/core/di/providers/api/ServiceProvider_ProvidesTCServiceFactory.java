/*
 * Supplies a TermsAndConditionsService by calling ServiceProvider.providesTCService with a
 * Retrofit from the injected Provider. Both the Provider lookup and the module call are repeated
 * on every get(); the constructor and create store the two references and nothing else.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.TermsAndConditionsService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesTCServiceFactory implements b_2<TermsAndConditionsService> {
  private final ServiceProvider module;

  /**
   * Its Retrofit is whatever the wiring supplies; the type alone does not ensure it is the one
   * made by providesTCRetrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesTCServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsAndConditionsService get() {
    return d_2.a(
        module.providesTCService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<TermsAndConditionsService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesTCServiceFactory(module, retrofitProvider);
  }
}
