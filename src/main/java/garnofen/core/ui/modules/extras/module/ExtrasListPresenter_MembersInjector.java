/*
 * Sets the tagging and router fields of an existing ExtrasListPresenter from two providers held
 * since construction; create is a static shortcut for the constructor.
 */
package garnofen.core.ui.modules.extras.module;

import garnofen.core.utils.tagging.Tagging;

import gd.MembersInjector;

import javax.inject.Provider;

public final class ExtrasListPresenter_MembersInjector
    implements MembersInjector<ExtrasListPresenter> {
  private final Provider<Tagging> taggingProvider;

  private final Provider<ExtrasListRouterInterface> routerProvider;

  public ExtrasListPresenter_MembersInjector(
      Provider<Tagging> taggingProvider, Provider<ExtrasListRouterInterface> routerProvider) {
    this.taggingProvider = taggingProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<ExtrasListPresenter> create(
      Provider<Tagging> taggingProvider, Provider<ExtrasListRouterInterface> routerProvider) {
    return new ExtrasListPresenter_MembersInjector(taggingProvider, routerProvider);
  }

  @Override
  public void injectMembers(ExtrasListPresenter instance) {
    // The null check runs before any provider is queried, so a null presenter leaves both
    // providers untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tagging = taggingProvider.get();
    // The field is typed by ExtrasListRouterInterface, so any implementation the provider returns
    // can be placed here.
    instance.router = routerProvider.get();
  }
}
