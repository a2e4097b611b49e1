/*
 * Produces a UserPresenter from a UserRouterInterface, SessionData, Languages and a flag telling
 * whether a flight number is required. create() stores the module and the four providers, and
 * get() resolves them on each call. The static provideUserPresenter delegates to PresenterModule
 * and runs the result through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.user.UserPresenter;
import garnofen.core.ui.modules.user.UserRouterInterface;
import garnofen.core.utils.Languages;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvideUserPresenterFactory implements d<UserPresenter> {
  private final PresenterModule module;

  private final Provider<UserRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Languages> languagesProvider;

  /**
   * Supplies a boxed Boolean that is unboxed into the primitive isFlightNumberRequired parameter
   * of provideUserPresenter.
   */
  private final Provider<Boolean> flightNumberRequiredProvider;

  public PresenterModule_ProvideUserPresenterFactory(
      PresenterModule module,
      Provider<UserRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<Boolean> flightNumberRequiredProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.languagesProvider = languagesProvider;
    this.flightNumberRequiredProvider = flightNumberRequiredProvider;
  }

  @Override
  public UserPresenter get() {
    // Because the static method takes a primitive boolean, a null from
    // flightNumberRequiredProvider throws NullPointerException here during unboxing, before the
    // module is called.
    return provideUserPresenter(module, routerProvider.get(), sessionDataProvider.get(), languagesProvider.get(), flightNumberRequiredProvider.get());
  }

  public static PresenterModule_ProvideUserPresenterFactory create(
      PresenterModule module,
      Provider<UserRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<Languages> languagesProvider,
      Provider<Boolean> flightNumberRequiredProvider) {
    return new PresenterModule_ProvideUserPresenterFactory(module, routerProvider, sessionDataProvider, languagesProvider, flightNumberRequiredProvider);
  }

  /**
   * Direct callers pass the flag as a primitive, so they never go through the unboxing step in
   * get().
   */
  public static UserPresenter provideUserPresenter(PresenterModule instance,
      UserRouterInterface userRouterInterface, SessionData sessionData, Languages languages,
      boolean isFlightNumberRequired) {
    UserPresenter presenter = instance.provideUserPresenter(userRouterInterface, sessionData, languages, isFlightNumberRequired);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
