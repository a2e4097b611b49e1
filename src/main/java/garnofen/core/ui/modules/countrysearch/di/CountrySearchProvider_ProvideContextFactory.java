/*
 * Supplies a Context by delegating each get call to the held CountrySearchProvider's
 * provideContext, then passing the result through a not-null check whose message names the
 * non-@Nullable @Provides contract; create just calls the constructor.
 */
package garnofen.core.ui.modules.countrysearch.di;

import android.content.Context;

import ge.Factory;
import ge.Preconditions;

public final class CountrySearchProvider_ProvideContextFactory implements Factory<Context> {
  private final CountrySearchProvider module;

  public CountrySearchProvider_ProvideContextFactory(CountrySearchProvider module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(CountrySearchProvider module) {
    return new CountrySearchProvider_ProvideContextFactory(module);
  }
}
