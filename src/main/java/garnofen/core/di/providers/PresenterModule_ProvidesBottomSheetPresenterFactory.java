/*
 * Produces an ItalianConfirmationPresenter by collecting session data, a confirmation router and
 * an Inpath payload use case from three providers and passing them to the held PresenterModule.
 * Each get call asks every provider again and calls the module anew, so whether the presenter or
 * its inputs are shared depends on those providers and the module. create and the static
 * providesBottomSheetPresenter expose the same steps for callers that already hold the inputs.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationPresenter;
import garnofen.core.ui.modules.insurance.axa.bottomSheetIT.ItalianConfirmationRouter;
import garnofen.core.ui.modules.insurance.options.usecase.InpathPayloadUseCase;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class PresenterModule_ProvidesBottomSheetPresenterFactory implements d<ItalianConfirmationPresenter> {
  private final PresenterModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<ItalianConfirmationRouter> routerProvider;

  private final Provider<InpathPayloadUseCase> payloadUseCaseProvider;

  /**
   * Fields are only stored here; a null module or provider is not caught until get dereferences
   * it.
   */
  public PresenterModule_ProvidesBottomSheetPresenterFactory(
      PresenterModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ItalianConfirmationRouter> routerProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.routerProvider = routerProvider;
    this.payloadUseCaseProvider = payloadUseCaseProvider;
  }

  public static PresenterModule_ProvidesBottomSheetPresenterFactory create(
      PresenterModule module,
      Provider<SessionData> sessionDataProvider,
      Provider<ItalianConfirmationRouter> routerProvider,
      Provider<InpathPayloadUseCase> payloadUseCaseProvider) {
    return new PresenterModule_ProvidesBottomSheetPresenterFactory(module, sessionDataProvider, routerProvider, payloadUseCaseProvider);
  }

  public static ItalianConfirmationPresenter providesBottomSheetPresenter(PresenterModule instance,
      SessionData sessionData, ItalianConfirmationRouter routerInterface,
      InpathPayloadUseCase payloadUseCase) {
    // The module's presenter passes through i.f before it is returned.
    return i.f(instance.providesBottomSheetPresenter(sessionData, routerInterface, payloadUseCase));
  }

  @Override
  public ItalianConfirmationPresenter get() {
    // Arguments are fetched in the module method's parameter order: session data, then router,
    // then use case.
    return providesBottomSheetPresenter(module, sessionDataProvider.get(), routerProvider.get(), payloadUseCaseProvider.get());
  }
}
