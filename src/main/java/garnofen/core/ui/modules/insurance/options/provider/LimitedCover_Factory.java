/*
 * Creates LimitedCover objects for Dagger from a SessionData and a DepositUseCase, each drawn from
 * its own Provider when get is called. create wraps two providers in a new factory, while
 * newInstance skips the providers and builds directly from values already in hand.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LimitedCover_Factory implements Factory<LimitedCover> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public LimitedCover_Factory(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public LimitedCover get() {
    // Session data is fetched before the deposit use case, which matches the order of the
    // LimitedCover constructor's parameters.
    return newInstance(sessionDataProvider.get(), depositUseCaseProvider.get());
  }

  public static LimitedCover_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<DepositUseCase> depositUseCaseProvider) {
    return new LimitedCover_Factory(sessionDataProvider, depositUseCaseProvider);
  }

  public static LimitedCover newInstance(SessionData sessionData,
      DepositUseCase depositUseCase) {
    return new LimitedCover(sessionData, depositUseCase);
  }
}
