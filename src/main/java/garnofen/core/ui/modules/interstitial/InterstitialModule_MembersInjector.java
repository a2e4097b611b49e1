/*
 * Puts a view and a presenter into an InterstitialModule by reading each from its provider during
 * injectMembers; DaggerIntersitialComponent builds this injector from its view and presenter
 * providers.
 */
package garnofen.core.ui.modules.interstitial;

import garnofen.core.ui.modules.interstitial.presenter.InterstitialPresenter;
import garnofen.core.ui.modules.interstitial.view.InterstitialView;

import gd.MembersInjector;

import javax.inject.Provider;

public final class InterstitialModule_MembersInjector implements MembersInjector<InterstitialModule> {
  private final Provider<InterstitialView> viewProvider;

  private final Provider<InterstitialPresenter> presenterProvider;

  public InterstitialModule_MembersInjector(Provider<InterstitialView> viewProvider,
      Provider<InterstitialPresenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InterstitialModule> create(Provider<InterstitialView> viewProvider,
      Provider<InterstitialPresenter> presenterProvider) {
    return new InterstitialModule_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InterstitialModule instance) {
    // Null is refused before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is fetched before the presenter; in DaggerIntersitialComponent the presenter
    // factory also draws on this same view provider, so both fields come from one source.
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
