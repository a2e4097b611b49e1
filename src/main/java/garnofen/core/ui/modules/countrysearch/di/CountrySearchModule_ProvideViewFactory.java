/*
 * Produces a CountrySearchView by getting a Context from its provider and passing it to
 * CountrySearchModule.provideView on the stored module. The static provideView makes the module
 * call and routes the result through Preconditions.checkNotNullFromProvides; get() only adds the
 * provider lookup.
 */
package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;

import garnofen.core.ui.modules.countrysearch.view.CountrySearchView;

import javax.inject.Provider;

import q8.Factory;
import q8.Preconditions;

public final class CountrySearchModule_ProvideViewFactory implements Factory<CountrySearchView> {
  private final CountrySearchModule module;

  private final Provider<Context> contextProvider;

  public CountrySearchModule_ProvideViewFactory(CountrySearchModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static CountrySearchModule_ProvideViewFactory create(CountrySearchModule module,
      Provider<Context> contextProvider) {
    return new CountrySearchModule_ProvideViewFactory(module, contextProvider);
  }

  public static CountrySearchView provideView(CountrySearchModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }

  @Override
  public CountrySearchView get() {
    // The context is fetched again on every call, so each view is requested with whatever context
    // the provider returns at that moment.
    return provideView(module, contextProvider.get());
  }
}
