package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.B2BPrivacyPoliciesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds B2BPrivacyPoliciesService from any Retrofit passed in. The provider type cannot tell one
 * Retrofit binding from another, so the right one must be chosen when calling create.
 */
public final class ServiceProvider_ProvidesB2BPrivacyPoliciesServiceFactory implements Factory<B2BPrivacyPoliciesService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesB2BPrivacyPoliciesServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public B2BPrivacyPoliciesService get() {
    // Runs the module method on every call.
    return Preconditions.checkNotNull(
        module.providesB2BPrivacyPoliciesService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<B2BPrivacyPoliciesService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesB2BPrivacyPoliciesServiceFactory(module, retrofitProvider);
  }
}
