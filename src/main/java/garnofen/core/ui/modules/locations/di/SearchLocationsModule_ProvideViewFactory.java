/*
 * Supplies a SearchLocationsView that a SearchLocationsModule builds from a Context. Each get()
 * asks the Context provider again and passes that value to the static provideView. provideView
 * delegates to the module and runs the result through i.f. No view is stored here, so repeated
 * calls return whatever the module hands back each time.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import garnofen.core.ui.modules.locations.view.SearchLocationsView;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class SearchLocationsModule_ProvideViewFactory implements d<SearchLocationsView> {
  private final SearchLocationsModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationsModule_ProvideViewFactory(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SearchLocationsView get() {
    return provideView(module, contextProvider.get());
  }

  public static SearchLocationsModule_ProvideViewFactory create(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    return new SearchLocationsModule_ProvideViewFactory(module, contextProvider);
  }

  public static SearchLocationsView provideView(SearchLocationsModule instance, Context context) {
    SearchLocationsView view = instance.provideView(context);
    i.f(view);
    return view;
  }
}
