package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds ConfigFileAPI from the CDN service and endpoints resolver. Both providers are read and
 * the module method runs again on every get().
 */
public final class ApiModule_ProvidesConfigFileAPIFactory implements Factory<ConfigFileAPI> {
  private final Provider<CDNService> cdnServiceProvider;

  private final Provider<EndpointsResolver> endpointsResolverProvider;

  public ApiModule_ProvidesConfigFileAPIFactory(Provider<CDNService> cdnServiceProvider,
      Provider<EndpointsResolver> endpointsResolverProvider) {
    this.cdnServiceProvider = cdnServiceProvider;
    this.endpointsResolverProvider = endpointsResolverProvider;
  }

  public static ApiModule_ProvidesConfigFileAPIFactory create(
      Provider<CDNService> cdnServiceProvider,
      Provider<EndpointsResolver> endpointsResolverProvider) {
    return new ApiModule_ProvidesConfigFileAPIFactory(cdnServiceProvider, endpointsResolverProvider);
  }

  /**
   * Static so callers can invoke the module method with explicit arguments and no factory
   * instance. The result goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static ConfigFileAPI providesConfigFileAPI(CDNService cdnService,
      EndpointsResolver endpointsResolver) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.providesConfigFileAPI(cdnService, endpointsResolver));
  }

  @Override
  public ConfigFileAPI get() {
    return providesConfigFileAPI(cdnServiceProvider.get(), endpointsResolverProvider.get());
  }
}
