/*
 * Supplies a LocationWrapper by passing a Context from the held provider to the module's
 * providesLocationWrapper method. Each get resolves the context first and then calls the module,
 * so nothing is cached here; the component gets a single instance only because it wraps this
 * factory in DoubleCheck.
 */
package garnofen.core.ui.modules.locations.di;

import android.content.Context;

import garnofen.core.utils.location.LocationWrapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchLocationsModule_ProvidesLocationWrapperFactory implements Factory<LocationWrapper> {
  private final SearchLocationsModule module;

  private final Provider<Context> contextProvider;

  public SearchLocationsModule_ProvidesLocationWrapperFactory(SearchLocationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationWrapper get() {
    return providesLocationWrapper(module, contextProvider.get());
  }

  public static LocationWrapper providesLocationWrapper(SearchLocationsModule instance,
      Context context) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationWrapper(context));
  }

  public static SearchLocationsModule_ProvidesLocationWrapperFactory create(
      SearchLocationsModule module, Provider<Context> contextProvider) {
    return new SearchLocationsModule_ProvidesLocationWrapperFactory(module, contextProvider);
  }
}
