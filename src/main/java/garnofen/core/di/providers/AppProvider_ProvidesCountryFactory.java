/*
 * Supplies the country string by calling providesCountry on the held AppProvider each time get
 * runs, with no caching here.
 */
package garnofen.core.di.providers;

import ge.Factory;
import ge.Preconditions;

public final class AppProvider_ProvidesCountryFactory implements Factory<String> {
  private final AppProvider module;

  public AppProvider_ProvidesCountryFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public String get() {
    // The module's result goes through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providesCountry(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppProvider module) {
    return new AppProvider_ProvidesCountryFactory(module);
  }
}
