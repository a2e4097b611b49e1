/*
 * Links a GarnofenActivity provider to DataBaseProvider.providesRecentSearches. Each get pulls an
 * activity, hands it to the module and returns the result after the checkNotNull call, and create
 * wraps the constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.db.RecentSearches;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Obtains RecentSearches from DataBaseProvider, supplying the current GarnofenActivity.
 */
public final class DataBaseProvider_ProvidesRecentSearchesFactory
    implements Factory<RecentSearches> {
  private final DataBaseProvider module;

  /**
   * The activity is read at get time, not at construction, so each get call asks this provider
   * once.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public DataBaseProvider_ProvidesRecentSearchesFactory(
      DataBaseProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public RecentSearches get() {
    // The activity provider is called before providesRecentSearches runs, so if it throws, the
    // module is never reached; the result then goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesRecentSearches(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentSearches> create(
      DataBaseProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new DataBaseProvider_ProvidesRecentSearchesFactory(module, garnofenActivityProvider);
  }
}
