/*
 * Produces an ExtrasListPresenter from four dependencies: Tagging, SessionData, Languages and an
 * ExtrasListRouterInterface, each pulled from its own provider. create() wraps the module and the
 * providers in a new instance. get() resolves the providers on each call and hands the values to
 * the static provideExtrasListPresenter. That method delegates to PresenterModule and passes the
 * result through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.extras.module.ExtrasListPresenter;
import garnofen.core.ui.modules.extras.module.ExtrasListRouterInterface;
import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvideExtrasListPresenterFactory implements d<ExtrasListPresenter> {
  private final PresenterModule module;

  private final Provider<Tagging> taggingProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<ExtrasListRouterInterface> routerProvider;

  public PresenterModule_ProvideExtrasListPresenterFactory(
      PresenterModule module,
      Provider<Tagging> taggingProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasListRouterInterface> routerProvider) {
    this.module = module;
    this.taggingProvider = taggingProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public ExtrasListPresenter get() {
    // Java evaluates these arguments left to right, so if one provider throws, the providers after
    // it are never asked and no presenter is built.
    return provideExtrasListPresenter(module, taggingProvider.get(), sessionDataProvider.get(), languagesProvider.get(), routerProvider.get());
  }

  public static PresenterModule_ProvideExtrasListPresenterFactory create(
      PresenterModule module,
      Provider<Tagging> taggingProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<ExtrasListRouterInterface> routerProvider) {
    return new PresenterModule_ProvideExtrasListPresenterFactory(module, taggingProvider, sessionDataProvider, languagesProvider, routerProvider);
  }

  /**
   * Static entry point for callers that already hold all four values; the argument order must
   * match PresenterModule.provideExtrasListPresenter exactly.
   */
  public static ExtrasListPresenter provideExtrasListPresenter(PresenterModule instance,
      Tagging tagging, SessionData sessionData, Languages languages,
      ExtrasListRouterInterface routerInterface) {
    ExtrasListPresenter presenter = instance.provideExtrasListPresenter(tagging, sessionData, languages, routerInterface);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
