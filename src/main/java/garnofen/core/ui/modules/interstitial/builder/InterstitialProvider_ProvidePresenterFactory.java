/*
 * Builds an InterstitialPresenter by handing the module's providePresenter a view, an interactor
 * and a router pulled from three providers on each get(). In the component, view and interactor
 * come from wrapped InterstitialProvider factories and the router from AppComponent.
 */
package garnofen.core.ui.modules.interstitial.builder;

import garnofen.core.ui.modules.interstitial.interactor.InterstitialInteractor;
import garnofen.core.ui.modules.interstitial.presenter.InterstitialPresenter;
import garnofen.core.ui.modules.interstitial.router.InterstitialRouter;
import garnofen.core.ui.modules.interstitial.view.InterstitialView;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class InterstitialProvider_ProvidePresenterFactory implements Factory<InterstitialPresenter> {
  private final InterstitialProvider module;

  private final Provider<InterstitialView> viewProvider;

  private final Provider<InterstitialInteractor> interactorProvider;

  /**
   * Router source; in DaggerIntersitialComponent this is the adapter that reads
   * interstitialRouter() from AppComponent on every call.
   */
  private final Provider<InterstitialRouter> routerProvider;

  public InterstitialProvider_ProvidePresenterFactory(InterstitialProvider module,
      Provider<InterstitialView> viewProvider,
      Provider<InterstitialInteractor> interactorProvider,
      Provider<InterstitialRouter> routerProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public InterstitialPresenter get() {
    // The view is requested first, then the interactor, then the router. Requesting the interactor
    // can in turn pull the repository, reporting and cache, so a failure anywhere in that chain
    // surfaces here.
    return Preconditions.checkNotNull(module.providePresenter(viewProvider.get(), interactorProvider.get(), routerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InterstitialPresenter> create(InterstitialProvider module,
      Provider<InterstitialView> viewProvider,
      Provider<InterstitialInteractor> interactorProvider,
      Provider<InterstitialRouter> routerProvider) {
    return new InterstitialProvider_ProvidePresenterFactory(module, viewProvider, interactorProvider, routerProvider);
  }
}
