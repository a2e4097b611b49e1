/*
 * Makes a CDNService via ServiceProvider.providesCDNService, feeding it a Retrofit pulled from the
 * stored Provider at call time; construction only records the module and the Provider.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.service.CDNService;

import ge.b_2;
import ge.d_2;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceProvider_ProvidesCDNServiceFactory implements b_2<CDNService> {
  private final ServiceProvider module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceProvider_ProvidesCDNServiceFactory(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CDNService get() {
    // A fresh Provider lookup and module call happen on every get(), so two calls can yield
    // different CDNService objects unless the Provider or the module reuses them.
    return d_2.a(
        module.providesCDNService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<CDNService> create(ServiceProvider module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceProvider_ProvidesCDNServiceFactory(module, retrofitProvider);
  }
}
