package garnofen.core.di.providers.api;

import garnofen.api.termsAndConditions.service.TermsAndConditionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Builds TermsAndConditionsService. The Retrofit provider type cannot tell bindings apart, so the
 * TC binding must be the one given to create.
 */
public final class ServiceProvider_ProvidesTCServiceFactory implements Factory<TermsAndConditionsService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesTCServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TermsAndConditionsService get() {
    // The module runs on every call.
    return Preconditions.checkNotNull(
        module.providesTCService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsAndConditionsService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesTCServiceFactory(module, retrofitProvider);
  }
}
