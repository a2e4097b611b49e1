/*
 * Supplies a B2BPrivacyPoliciesService by calling
 * ServiceProvider.providesB2BPrivacyPoliciesService with a Retrofit taken from the stored
 * Provider. The work is deferred: the constructor and create only store references, and every
 * get() repeats the Provider lookup and the module call.
 */
package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.B2BPrivacyPoliciesService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesB2BPrivacyPoliciesServiceFactory implements b_2<B2BPrivacyPoliciesService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesB2BPrivacyPoliciesServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2BPrivacyPoliciesService get() {
    // The module's result and a message naming the null case are passed to d_2.a, and what d_2.a
    // returns is what callers receive.
    return d_2.a(
        module.providesB2BPrivacyPoliciesService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<B2BPrivacyPoliciesService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesB2BPrivacyPoliciesServiceFactory(module, retrofitProvider);
  }
}
