/*
 * Turns the module's provideInteractor method into a factory that fetches its three inputs from
 * providers at each get(). DaggerIntersitialComponent feeds it the repository factory and the
 * AppComponent reporting and cache adapters.
 */
package garnofen.core.ui.modules.interstitial.builder;

import af.Cache;

import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractor;
import garnofen.core.ui.modules.interstitial.repository.InterstitialRepository;
import garnofen.core.utils.Reporting;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InterstitialProvider_ProvideInteractorFactory implements Factory<InterstitialInteractor> {
  private final InterstitialProvider module;

  private final Provider<InterstitialRepository> repositoryProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * Holds the cache source; the component passes its cacheProvider here under this different name.
   */
  private final Provider<Cache<String, Object>> lruCacheProvider;

  public InterstitialProvider_ProvideInteractorFactory(InterstitialProvider module,
      Provider<InterstitialRepository> repositoryProvider, Provider<Reporting> reportingProvider,
      Provider<Cache<String, Object>> lruCacheProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.reportingProvider = reportingProvider;
    this.lruCacheProvider = lruCacheProvider;
  }

  @Override
  public InterstitialInteractor get() {
    // Java evaluates the arguments left to right, so the repository is fetched first, then
    // reporting, then the cache. provideInteractor runs only after all three, and its result goes
    // through the null guard.
    return Preconditions.checkNotNull(module.provideInteractor(repositoryProvider.get(), reportingProvider.get(), lruCacheProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterstitialInteractor> create(InterstitialProvider module,
      Provider<InterstitialRepository> repositoryProvider, Provider<Reporting> reportingProvider,
      Provider<Cache<String, Object>> lruCacheProvider) {
    return new InterstitialProvider_ProvideInteractorFactory(module, repositoryProvider, reportingProvider, lruCacheProvider);
  }
}
