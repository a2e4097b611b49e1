/*
 * Produces a SearchPresenterInterface from Languages, a SearchRouterInterface and SessionData.
 * create() stores the module and the three providers, and get() pulls one value from each on every
 * call. The static provideSearchPresenterInterface forwards those values to PresenterModule and
 * runs the presenter through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.search.SearchRouterInterface;
import garnofen.core.ui.modules.search.presenter.SearchPresenterInterface;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvideSearchPresenterInterfaceFactory implements d<SearchPresenterInterface> {
  private final PresenterModule module;

  private final Provider<Languages> languagesProvider;

  private final Provider<SearchRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  public PresenterModule_ProvideSearchPresenterInterfaceFactory(
      PresenterModule module,
      Provider<Languages> languagesProvider,
      Provider<SearchRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public SearchPresenterInterface get() {
    // Providers are read in the order languages, router, session data, which is also the parameter
    // order of the module method; nothing is kept between calls.
    return provideSearchPresenterInterface(module, languagesProvider.get(), routerProvider.get(), sessionDataProvider.get());
  }

  public static PresenterModule_ProvideSearchPresenterInterfaceFactory create(
      PresenterModule module,
      Provider<Languages> languagesProvider,
      Provider<SearchRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider) {
    return new PresenterModule_ProvideSearchPresenterInterfaceFactory(module, languagesProvider, routerProvider, sessionDataProvider);
  }

  /**
   * Usable directly when the three values are already at hand, which skips the provider lookups
   * entirely.
   */
  public static SearchPresenterInterface provideSearchPresenterInterface(PresenterModule instance,
      Languages languages, SearchRouterInterface router, SessionData sessionData) {
    SearchPresenterInterface presenter = instance.provideSearchPresenterInterface(languages, router, sessionData);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
