/*
 * Supplies LocalData built by DataProvider.providesLocalData from an activity and a Gson instance.
 * Both providers are stored at construction and queried on every get(). Java evaluates arguments
 * left to right, so the activity is fetched before Gson, and the module call itself is repeated
 * each time.
 */
package garnofen.core.di.providers;

import garnofen.api.local.LocalData;
import garnofen.core.base.GarnofenActivity;

import com.google.gson.Gson;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class DataProvider_ProvidesLocalDataFactory implements Factory<LocalData> {
  private final DataProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  /**
   * Gson arrives through its own provider, so whether calls share one Gson instance depends on the
   * provider passed in here.
   */
  private final Provider<Gson> gsonProvider;

  public DataProvider_ProvidesLocalDataFactory(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalData get() {
    // If the activity provider throws, Gson is never requested and the module is never called; a
    // non-throwing result goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesLocalData(garnofenActivityProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocalData> create(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider, Provider<Gson> gsonProvider) {
    return new DataProvider_ProvidesLocalDataFactory(module, garnofenActivityProvider, gsonProvider);
  }
}
