/*
 * Dagger factory that builds ConfigFileAPI from three injected providers: a CDN config service, an
 * endpoints resolver and a coroutine dispatcher provider. The constructor only stores the
 * providers; each get() pulls a value from every provider and constructs a new ConfigFileAPI, so
 * this class caches nothing and any sharing depends on how the providers are scoped. create wraps
 * providers, while newInstance builds directly from ready values.
 */
package garnofen.api.cdn.api;

import garnofen.api.cdn.service.CDNConfigService;
import garnofen.core.network.EndpointsResolver;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ConfigFileAPI_Factory implements Factory<ConfigFileAPI> {
  private final Provider<CDNConfigService> cdnServiceProvider;

  private final Provider<EndpointsResolver> endpointsResolverProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public ConfigFileAPI_Factory(Provider<CDNConfigService> cdnServiceProvider,
      Provider<EndpointsResolver> endpointsResolverProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.cdnServiceProvider = cdnServiceProvider;
    this.endpointsResolverProvider = endpointsResolverProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public ConfigFileAPI get() {
    // Provider values are requested in constructor-argument order, each time get() is called.
    return newInstance(cdnServiceProvider.get(), endpointsResolverProvider.get(), dispatchersProvider.get());
  }

  public static ConfigFileAPI_Factory create(Provider<CDNConfigService> cdnServiceProvider,
      Provider<EndpointsResolver> endpointsResolverProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new ConfigFileAPI_Factory(cdnServiceProvider, endpointsResolverProvider, dispatchersProvider);
  }

  /**
   * Bypasses the providers, so it serves callers that already hold the three dependencies.
   */
  public static ConfigFileAPI newInstance(CDNConfigService cdnService,
      EndpointsResolver endpointsResolver, CoroutinesDispatcherProvider dispatchers) {
    return new ConfigFileAPI(cdnService, endpointsResolver, dispatchers);
  }
}
