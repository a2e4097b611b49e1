/*
 * Creates the AbandonService by resolving a Retrofit and passing it to
 * module.providesAbandonService. The Retrofit type is the one the abandon Retrofit factory
 * produces. Each get asks the provider again, and the class keeps no instance.
 */
package garnofen.core.di.providers.api;

import garnofen.api.abandonment.service.AbandonService;

import javax.inject.Provider;

import k8.Factory;
import k8.Preconditions;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesAbandonServiceFactory implements Factory<AbandonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesAbandonServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AbandonService get() {
    return providesAbandonService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesAbandonServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesAbandonServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so a caller already holding a Retrofit can create the service without a provider; get
   * routes through here too.
   */
  public static AbandonService providesAbandonService(ServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(
        module.providesAbandonService(retrofit));
  }
}
