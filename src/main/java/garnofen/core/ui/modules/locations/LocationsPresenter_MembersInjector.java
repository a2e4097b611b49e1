/*
 * Fills the router, languages and tagging fields of a LocationsPresenter that already exists,
 * using three providers stored when the injector is created. Because the providers have different
 * types, a mix-up in arguments to create fails to compile instead of silently swapping fields.
 * Each injectMembers call asks all three providers again.
 */
package garnofen.core.ui.modules.locations;

import garnofen.core.utils.Languages;
import garnofen.core.utils.tagging.Tagging;

import gd.MembersInjector;

import javax.inject.Provider;

public final class LocationsPresenter_MembersInjector implements MembersInjector<LocationsPresenter> {
  private final Provider<LocationsRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Tagging> taggingProvider;

  public LocationsPresenter_MembersInjector(
      Provider<LocationsRouterInterface> routerProvider,
      Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.taggingProvider = taggingProvider;
  }

  public static MembersInjector<LocationsPresenter> create(
      Provider<LocationsRouterInterface> routerProvider,
      Provider<Languages> languagesProvider,
      Provider<Tagging> taggingProvider) {
    return new LocationsPresenter_MembersInjector(
        routerProvider, languagesProvider, taggingProvider);
  }

  @Override
  public void injectMembers(LocationsPresenter instance) {
    // Null is rejected before any provider runs, so none of the three is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen in this order. If languagesProvider throws, router is already set but
    // tagging is not.
    instance.router = routerProvider.get();
    instance.languages = languagesProvider.get();
    instance.tagging = taggingProvider.get();
  }
}
