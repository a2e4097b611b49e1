/*
 * Links a GarnofenActivity provider to DataBaseProvider.providesTags. Each get pulls an activity,
 * hands it to the module and returns the result after the checkNotNull call, and create wraps the
 * constructor.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.db.Tags;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

/**
 * Obtains Tags from DataBaseProvider, supplying the current GarnofenActivity.
 */
public final class DataBaseProvider_ProvidesTagsFactory implements Factory<Tags> {
  private final DataBaseProvider module;

  /**
   * The activity is read at get time, not at construction, so each get call asks this provider
   * once.
   */
  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public DataBaseProvider_ProvidesTagsFactory(
      DataBaseProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Tags get() {
    // The activity provider is called before providesTags runs, so if it throws, the module is
    // never reached; the result then goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesTags(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tags> create(
      DataBaseProvider module, Provider<GarnofenActivity> garnofenActivityProvider) {
    return new DataBaseProvider_ProvidesTagsFactory(module, garnofenActivityProvider);
  }
}
