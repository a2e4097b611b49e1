/*
 * Creates ZeroExcessBundle objects for Dagger using session data, a Languages instance and a
 * DepositUseCase. Of the cover factories in this package, this is the only one that needs
 * Languages, which is fetched from its own provider alongside the other two on each get.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.options.usecase.DepositUseCase;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ZeroExcessBundle_Factory implements Factory<ZeroExcessBundle> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Source of the Languages object, which is handed to the bundle as its second constructor
   * argument.
   */
  private final Provider<Languages> languagesProvider;

  private final Provider<DepositUseCase> depositUseCaseProvider;

  public ZeroExcessBundle_Factory(Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider, Provider<DepositUseCase> depositUseCaseProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.depositUseCaseProvider = depositUseCaseProvider;
  }

  @Override
  public ZeroExcessBundle get() {
    // Providers are queried in constructor order: session data, then languages, then the deposit
    // use case.
    return newInstance(sessionDataProvider.get(), languagesProvider.get(), depositUseCaseProvider.get());
  }

  public static ZeroExcessBundle_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider, Provider<DepositUseCase> depositUseCaseProvider) {
    return new ZeroExcessBundle_Factory(sessionDataProvider, languagesProvider, depositUseCaseProvider);
  }

  /**
   * A direct construction path for callers that already hold all three values.
   */
  public static ZeroExcessBundle newInstance(SessionData sessionData, Languages languages,
      DepositUseCase depositUseCase) {
    return new ZeroExcessBundle(sessionData, languages, depositUseCase);
  }
}
