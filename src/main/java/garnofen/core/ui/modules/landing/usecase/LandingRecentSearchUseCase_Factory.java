/*
 * Produces LandingRecentSearchUseCase instances wired with a recent-searches repository and a
 * coroutine dispatcher holder. Callers either hold a factory made by the constructor or create()
 * and call get(), or bypass providers entirely with newInstance() when they already have both
 * objects.
 */
package garnofen.core.ui.modules.landing.usecase;

import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LandingRecentSearchUseCase_Factory implements Factory<LandingRecentSearchUseCase> {
  private final Provider<RecentSearchesRepository> repositoryProvider;

  private final Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider;

  public LandingRecentSearchUseCase_Factory(
      Provider<RecentSearchesRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.coroutinesDispatcherProvider = coroutinesDispatcherProvider;
  }

  @Override
  public LandingRecentSearchUseCase get() {
    // Java evaluates arguments left to right, so the repository is fetched before the dispatcher
    // holder; each call returns a distinct use case.
    return newInstance(repositoryProvider.get(), coroutinesDispatcherProvider.get());
  }

  public static LandingRecentSearchUseCase_Factory create(
      Provider<RecentSearchesRepository> repositoryProvider,
      Provider<CoroutinesDispatcherProvider> coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase_Factory(repositoryProvider, coroutinesDispatcherProvider);
  }

  public static LandingRecentSearchUseCase newInstance(RecentSearchesRepository repository,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    return new LandingRecentSearchUseCase(repository, coroutinesDispatcherProvider);
  }
}
