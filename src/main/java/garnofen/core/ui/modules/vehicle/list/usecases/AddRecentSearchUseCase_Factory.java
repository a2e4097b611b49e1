/*
 * Creates AddRecentSearchUseCase objects from a SessionData provider and a
 * RecentSearchesRepository provider. get reads both providers on each call and passes them through
 * newInstance, so every call returns a new use case. create and newInstance offer the same wiring
 * as a static call, with providers or with plain values.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AddRecentSearchUseCase_Factory implements Factory {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<RecentSearchesRepository> recentSearchesRepositoryProvider;

  public AddRecentSearchUseCase_Factory(Provider<SessionData> sessionDataProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.recentSearchesRepositoryProvider = recentSearchesRepositoryProvider;
  }

  @Override
  public AddRecentSearchUseCase get() {
    // Session data is fetched before the repository, matching the use case constructor's parameter
    // order.
    return newInstance(sessionDataProvider.get(), recentSearchesRepositoryProvider.get());
  }

  public static AddRecentSearchUseCase_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<RecentSearchesRepository> recentSearchesRepositoryProvider) {
    return new AddRecentSearchUseCase_Factory(sessionDataProvider, recentSearchesRepositoryProvider);
  }

  public static AddRecentSearchUseCase newInstance(SessionData sessionData,
      RecentSearchesRepository recentSearchesRepository) {
    return new AddRecentSearchUseCase(sessionData, recentSearchesRepository);
  }
}
