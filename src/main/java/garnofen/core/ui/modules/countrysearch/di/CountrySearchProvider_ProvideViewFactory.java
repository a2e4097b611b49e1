/*
 * Supplies a CountrySearchView: each get takes a Context from the context provider, passes it to
 * the held CountrySearchProvider's provideView, and puts the returned view through a not-null
 * check. create is a static alias for the constructor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;

import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class CountrySearchProvider_ProvideViewFactory implements Factory<CountrySearchView> {
  private final CountrySearchProvider module;

  private final Provider<Context> contextProvider;

  public CountrySearchProvider_ProvideViewFactory(
      CountrySearchProvider module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CountrySearchView get() {
    // The Context is fetched on each call rather than stored, so each view built gets whatever the
    // provider returns at that moment.
    return Preconditions.checkNotNull(
        module.provideView(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountrySearchView> create(
      CountrySearchProvider module, Provider<Context> contextProvider) {
    return new CountrySearchProvider_ProvideViewFactory(module, contextProvider);
  }
}
