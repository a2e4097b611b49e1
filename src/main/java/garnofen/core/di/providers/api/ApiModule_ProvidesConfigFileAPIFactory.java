/*
 * Builds a ConfigFileAPI by delegating to ApiModule.INSTANCE.providesConfigFileAPI with a
 * CDNService and an EndpointsResolver, then passes the result through i.f before returning it.
 * get() reads both providers on every call, service first and resolver second. The static
 * providesConfigFileAPI lets a caller that already holds both objects skip the providers.
 */
package garnofen.core.di.providers.api;

import garnofen.api.cdn.api.ConfigFileAPI;
import garnofen.api.cdn.service.CDNService;
import garnofen.core.network.EndpointsResolver;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class ApiModule_ProvidesConfigFileAPIFactory implements d<ConfigFileAPI> {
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

  public static ConfigFileAPI providesConfigFileAPI(CDNService cdnService,
      EndpointsResolver endpointsResolver) {
    // The module is a singleton reached through INSTANCE, so no module object has to be held or
    // passed in, unlike the other module factories here.
    return i.f(ApiModule.INSTANCE.providesConfigFileAPI(cdnService, endpointsResolver));
  }

  @Override
  public ConfigFileAPI get() {
    return providesConfigFileAPI(cdnServiceProvider.get(), endpointsResolverProvider.get());
  }
}
