/*
 * Gives Dagger a new SelectInsuranceUseCase built from SessionData;
 * InsuranceOptionsUseCase_Factory receives these through its select-insurance provider.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectInsuranceUseCase_Factory implements Factory<SelectInsuranceUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public SelectInsuranceUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SelectInsuranceUseCase get() {
    // Session data is taken from the provider on each call, so each use case is built with
    // whatever the binding returns at that moment.
    return newInstance(sessionDataProvider.get());
  }

  public static SelectInsuranceUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
    return new SelectInsuranceUseCase_Factory(sessionDataProvider);
  }

  public static SelectInsuranceUseCase newInstance(SessionData sessionData) {
    return new SelectInsuranceUseCase(sessionData);
  }
}
