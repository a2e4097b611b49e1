/*
 * Supplies the receipt ReceiptUseCase that a ReceiptModule builds from a ReceiptRepository and
 * SessionData. Each get() resolves the repository provider and then the session data provider
 * before calling the static provideInteractor. provideInteractor delegates to the module and runs
 * the result through i.f. In DaggerReceiptComponent the repository provider is itself a
 * ReceiptModule_ProvideRepositoryFactory, so a get() here can reach the database provider first.
 */
package garnofen.core.ui.modules.receipt.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.receipt.repository.ReceiptRepository;
import garnofen.core.ui.modules.receipt.usecase.ReceiptUseCase;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class ReceiptModule_ProvideInteractorFactory implements d<ReceiptUseCase> {
  private final ReceiptModule module;

  private final Provider<ReceiptRepository> repositoryProvider;

  private final Provider<SessionData> sessionDataProvider;

  public ReceiptModule_ProvideInteractorFactory(ReceiptModule module,
      Provider<ReceiptRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ReceiptUseCase get() {
    // The repository is fetched before session data. If the repository provider throws, session
    // data is never requested.
    return provideInteractor(module, repositoryProvider.get(), sessionDataProvider.get());
  }

  public static ReceiptModule_ProvideInteractorFactory create(ReceiptModule module,
      Provider<ReceiptRepository> repositoryProvider, Provider<SessionData> sessionDataProvider) {
    return new ReceiptModule_ProvideInteractorFactory(module, repositoryProvider, sessionDataProvider);
  }

  public static ReceiptUseCase provideInteractor(ReceiptModule instance,
      ReceiptRepository repository, SessionData sessionData) {
    ReceiptUseCase useCase = instance.provideInteractor(repository, sessionData);
    i.f(useCase);
    return useCase;
  }
}
