/*
 * Supplies an AbandonTagging built by DataProvider.providesAbandonTagging from the activity that
 * garnofenActivityProvider returns at the time of each request. The module and the provider are
 * stored once, at construction. get() fetches the activity and calls the module again on every
 * call, so this class caches no instance.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.utils.AbandonTagging;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class DataProvider_ProvidesAbandonTaggingFactory implements Factory<AbandonTagging> {
  private final DataProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public DataProvider_ProvidesAbandonTaggingFactory(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public AbandonTagging get() {
    // The activity is resolved first and handed to the module, and the module's result is then
    // passed through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(
        module.providesAbandonTagging(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AbandonTagging> create(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new DataProvider_ProvidesAbandonTaggingFactory(module, garnofenActivityProvider);
  }
}
