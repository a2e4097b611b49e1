/*
 * Builds PremiumInsuranceUseCase objects from a repository provider and a session data provider.
 * get() resolves both on every call and passes them to newInstance, so each call returns a new use
 * case; create is the static equivalent of the constructor.
 */
package garnofen.core.ui.modules.insurance.premium;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.premium.repository.InsuranceRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumInsuranceUseCase_Factory implements Factory<PremiumInsuranceUseCase> {
  private final Provider<InsuranceRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PremiumInsuranceUseCase_Factory(Provider<InsuranceRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumInsuranceUseCase get() {
    // Calls the repository provider before the session data provider, so if both would throw, the
    // repository's failure is the one that surfaces.
    return newInstance(repositoryProvider.get(), sessionDataProvider.get());
  }

  public static PremiumInsuranceUseCase_Factory create(
      Provider<InsuranceRepository> repositoryProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PremiumInsuranceUseCase_Factory(repositoryProvider, sessionDataProvider);
  }

  public static PremiumInsuranceUseCase newInstance(InsuranceRepository repository,
      SessionData data) {
    return new PremiumInsuranceUseCase(repository, data);
  }
}
