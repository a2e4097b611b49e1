/*
 * Dagger factory that builds LanguagesAPI from providers of a CDN service, an environment endpoint
 * String, a Locale and a coroutine dispatcher provider. Each get() asks every provider for a value
 * and passes them to newInstance, which constructs a new LanguagesAPI; nothing is cached here.
 * create only wraps the four providers, so the locale and endpoint in use are those the providers
 * return at each get() call.
 */
package garnofen.api.cdn.api;

import garnofen.api.cdn.service.CDNService;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import java.util.Locale;

import javax.inject.Provider;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class LanguagesAPI_Factory implements Factory<LanguagesAPI> {
  private final Provider<CDNService> cdnServiceProvider;

  /**
   * A bare String binding; the injected value is whatever String the dependency graph supplies for
   * this parameter.
   */
  private final Provider<String> environmentEndpointProvider;

  private final Provider<Locale> localeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  public LanguagesAPI_Factory(Provider<CDNService> cdnServiceProvider,
      Provider<String> environmentEndpointProvider, Provider<Locale> localeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.cdnServiceProvider = cdnServiceProvider;
    this.environmentEndpointProvider = environmentEndpointProvider;
    this.localeProvider = localeProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public LanguagesAPI get() {
    // Locale and endpoint are read fresh on each call, so a provider that changes its answer gives
    // later instances different values.
    return newInstance(cdnServiceProvider.get(), environmentEndpointProvider.get(), localeProvider.get(), dispatchersProvider.get());
  }

  public static LanguagesAPI_Factory create(Provider<CDNService> cdnServiceProvider,
      Provider<String> environmentEndpointProvider, Provider<Locale> localeProvider,
      Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new LanguagesAPI_Factory(cdnServiceProvider, environmentEndpointProvider, localeProvider, dispatchersProvider);
  }

  public static LanguagesAPI newInstance(CDNService cdnService, String environmentEndpoint,
      Locale locale, CoroutinesDispatcherProvider dispatchers) {
    return new LanguagesAPI(cdnService, environmentEndpoint, locale, dispatchers);
  }
}
