/*
 * Supplies NoCover objects to Dagger, built from the same two dependencies, SessionData and
 * DepositUseCase, that the limited cover factory uses.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoCover_Factory implements Factory<NoCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public NoCover_Factory(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public NoCover get() {
    // A new NoCover is made on each call, and whether SessionData or DepositUseCase are shared
    // across calls depends on what their providers return.
    return newInstance(sessionDataProvider.get(), depositUseCaseProvider.get());
  }

  public static NoCover_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    return new NoCover_Factory(sessionDataProvider, depositUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build a NoCover without any providers.
   */
  public static NoCover newInstance(SessionData sessionData,
      DepositUseCase depositUseCase) {
    return new NoCover(sessionData, depositUseCase);
  }
}
