/*
 * Adapts the module's provideContext method to a Dagger Factory: get calls it on the held module
 * each time, and the static helper throws NullPointerException if the module returns null, so a
 * missing Context fails at this point.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLocationsModule_ProvideContextFactory implements Factory<Context> {
  private final SearchLocationsModule module;

  public SearchLocationsModule_ProvideContextFactory(SearchLocationsModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static Context provideContext(SearchLocationsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  public static SearchLocationsModule_ProvideContextFactory create(SearchLocationsModule module) {
    return new SearchLocationsModule_ProvideContextFactory(module);
  }
}
