/*
 * Supplies a CountrySearchRouter by calling the held CountrySearchProvider's provideRouter on each
 * get and putting its result through a not-null check. It takes no other dependencies, and create
 * simply wraps the constructor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter;

import ge.Factory;
import ge.Preconditions;

public final class CountrySearchProvider_ProvideRouterFactory implements Factory<CountrySearchRouter> {
  private final CountrySearchProvider module;

  public CountrySearchProvider_ProvideRouterFactory(CountrySearchProvider module) {
    this.module = module;
  }

  @Override
  public CountrySearchRouter get() {
    return Preconditions.checkNotNull(
        module.provideRouter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountrySearchRouter> create(CountrySearchProvider module) {
    return new CountrySearchProvider_ProvideRouterFactory(module);
  }
}
