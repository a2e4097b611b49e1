/*
 * Sets a SplashFragment's presenter field: injectMembers() takes one SplashPresenterInterface from
 * the stored provider, and the static injectPresenter assigns it.
 */
package garnofen.core.ui.modules.splash;

import fd.a_2;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements a_2<SplashFragment> {
  private final Provider<SplashPresenterInterface> presenterProvider;

  public SplashFragment_MembersInjector(Provider<SplashPresenterInterface> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static a_2<SplashFragment> create(
      Provider<SplashPresenterInterface> presenterProvider) {
    return new SplashFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment with no null check; the fragment's presenter field must be non-private
   * for this to compile from this class.
   */
  public static void injectPresenter(SplashFragment instance,
      SplashPresenterInterface presenter) {
    instance.presenter = presenter;
  }
}
