/*
 * Produces a TermsAndConditionsListPresenterInterface from an interactor and a router for the
 * terms-and-conditions list. create() binds the module and both providers into a new instance. On
 * each call, get() fetches the interactor and then the router and hands them to the static
 * provideTermsAndConditionsListPresenterInterface. That method delegates to PresenterModule and
 * passes the result through i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListInteractorInterface;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListPresenterInterface;
import garnofen.core.ui.modules.termsAndConditions.list.TermsAndConditionsListRouterInterface;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvideTermsAndConditionsListPresenterInterfaceFactory implements d<TermsAndConditionsListPresenterInterface> {
  private final PresenterModule module;

  private final Provider<TermsAndConditionsListInteractorInterface> interactorProvider;

  private final Provider<TermsAndConditionsListRouterInterface> routerProvider;

  public PresenterModule_ProvideTermsAndConditionsListPresenterInterfaceFactory(
      PresenterModule module,
      Provider<TermsAndConditionsListInteractorInterface> interactorProvider,
      Provider<TermsAndConditionsListRouterInterface> routerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public TermsAndConditionsListPresenterInterface get() {
    // The interactor is resolved before the router, so if the interactor provider fails, the
    // router provider is never asked.
    return provideTermsAndConditionsListPresenterInterface(module, interactorProvider.get(), routerProvider.get());
  }

  public static PresenterModule_ProvideTermsAndConditionsListPresenterInterfaceFactory create(
      PresenterModule module,
      Provider<TermsAndConditionsListInteractorInterface> interactorProvider,
      Provider<TermsAndConditionsListRouterInterface> routerProvider) {
    return new PresenterModule_ProvideTermsAndConditionsListPresenterInterfaceFactory(module, interactorProvider, routerProvider);
  }

  /**
   * Holds the only call into PresenterModule for this presenter, so both get() and direct callers
   * go through the same i.f step.
   */
  public static TermsAndConditionsListPresenterInterface provideTermsAndConditionsListPresenterInterface(
      PresenterModule instance, TermsAndConditionsListInteractorInterface interactor,
      TermsAndConditionsListRouterInterface router) {
    TermsAndConditionsListPresenterInterface presenter = instance.provideTermsAndConditionsListPresenterInterface(interactor, router);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
