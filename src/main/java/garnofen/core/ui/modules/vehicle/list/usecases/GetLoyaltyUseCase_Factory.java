/*
 * Builds GetLoyaltyUseCase objects for injection. get() pulls a LoyaltyRepository and a
 * SessionData from the two stored providers and hands them to newInstance, which calls the
 * constructor with the arguments in that order. create() only stores the providers, so nothing is
 * resolved until get() runs.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository;

import javax.inject.Provider;

import q8.d;

public final class GetLoyaltyUseCase_Factory implements d<GetLoyaltyUseCase> {
  private final Provider<LoyaltyRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public GetLoyaltyUseCase_Factory(Provider<LoyaltyRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public GetLoyaltyUseCase get() {
    // Both providers are asked again on every call, so whether two use cases share a repository or
    // session depends on the providers passed in, not on this factory.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get());
  }

  public static GetLoyaltyUseCase_Factory create(Provider<LoyaltyRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new GetLoyaltyUseCase_Factory(repositoryProvider, sessionDataProvider);
  }

  public static GetLoyaltyUseCase newInstance(LoyaltyRepository repository,
      SessionData sessionData) {
    return new GetLoyaltyUseCase(repository, sessionData);
  }
}
