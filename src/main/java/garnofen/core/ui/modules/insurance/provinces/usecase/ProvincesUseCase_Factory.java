/*
 * Builds ProvincesUseCase objects from three injected dependencies: session data, the provinces
 * localisation use case and the insurance selection use case. Dagger keeps the factory made by
 * create, and each get call reads one value from every provider and passes them, in constructor
 * order, to newInstance.
 */
package garnofen.core.ui.modules.insurance.provinces.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.SelectInsuranceUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ProvincesUseCase_Factory implements Factory<ProvincesUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider;

  private final Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider;

  public ProvincesUseCase_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.localisationUseCaseProvider = localisationUseCaseProvider;
    this.selectInsuranceUseCaseProvider = selectInsuranceUseCaseProvider;
  }

  @Override
  public ProvincesUseCase get() {
    // The three providers are queried in field order on every call, so a provider that builds new
    // objects supplies a fresh dependency to each new ProvincesUseCase.
    return newInstance(sessionDataProvider.get(), localisationUseCaseProvider.get(), selectInsuranceUseCaseProvider.get());
  }

  public static ProvincesUseCase_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<ProvincesLocalisationUseCase> localisationUseCaseProvider,
      Provider<SelectInsuranceUseCase> selectInsuranceUseCaseProvider) {
    return new ProvincesUseCase_Factory(sessionDataProvider, localisationUseCaseProvider, selectInsuranceUseCaseProvider);
  }

  /**
   * Callers that already hold all three dependencies can use this directly and bypass the
   * providers.
   */
  public static ProvincesUseCase newInstance(SessionData sessionData,
      ProvincesLocalisationUseCase localisationUseCase,
      SelectInsuranceUseCase selectInsuranceUseCase) {
    return new ProvincesUseCase(sessionData, localisationUseCase, selectInsuranceUseCase);
  }
}
