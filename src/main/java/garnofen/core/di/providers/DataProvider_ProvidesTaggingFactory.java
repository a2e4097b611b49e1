/*
 * Supplies a Tagging object from DataProvider.providesTagging, passing the activity that
 * garnofenActivityProvider returns at request time. The class holds only the module and that
 * provider. Each get() repeats the module call, so any sharing of Tagging instances has to come
 * from the module or from whoever holds this factory.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.utils.tagging.Tagging;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class DataProvider_ProvidesTaggingFactory implements Factory<Tagging> {
  private final DataProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public DataProvider_ProvidesTaggingFactory(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Tagging get() {
    // The module's result is passed through Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(
        module.providesTagging(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Tagging> create(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new DataProvider_ProvidesTaggingFactory(module, garnofenActivityProvider);
  }
}
