/*
 * Yields a PrivacyPoliciesService from ServiceProvider.providesPrivacyPoliciesService, given a
 * Retrofit that the stored Provider supplies when get() is invoked. It matches the B2B privacy
 * policies factory except for the module method called, so changing one binding leaves the other
 * untouched.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.PrivacyPoliciesService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesPrivacyPoliciesServiceFactory implements b_2<PrivacyPoliciesService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesPrivacyPoliciesServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PrivacyPoliciesService get() {
    // The module output is routed through d_2.a with the null-return message before being
    // returned.
    return d_2.a(
        module.providesPrivacyPoliciesService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<PrivacyPoliciesService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesPrivacyPoliciesServiceFactory(module, retrofitProvider);
  }
}
