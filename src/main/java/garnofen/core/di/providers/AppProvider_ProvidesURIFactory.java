/*
 * Supplies a Partner object by calling providesURI on the held AppProvider each time get runs,
 * with no caching here.
 */
package garnofen.core.di.providers;

import garnofen.core.data.pojo.Partner;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvidesURIFactory implements Factory<Partner> {
  private final AppProvider module;

  public AppProvider_ProvidesURIFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public Partner get() {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providesURI(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Partner> create(AppProvider module) {
    return new AppProvider_ProvidesURIFactory(module);
  }
}
