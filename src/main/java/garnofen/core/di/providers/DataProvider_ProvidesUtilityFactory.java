/*
 * Supplies a Utility from DataProvider.providesUtility, given the activity that
 * garnofenActivityProvider returns when get() runs. No result is kept: each get() builds through
 * the module again, and the returned value is passed through Preconditions.checkNotNull.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;
import garnofen.core.ui.views.atomic.Utility;

import ge.Factory;
import ge.Preconditions;

import javax.inject.Provider;

public final class DataProvider_ProvidesUtilityFactory implements Factory<Utility> {
  private final DataProvider module;

  private final Provider<GarnofenActivity> garnofenActivityProvider;

  public DataProvider_ProvidesUtilityFactory(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    this.module = module;
    this.garnofenActivityProvider = garnofenActivityProvider;
  }

  @Override
  public Utility get() {
    return Preconditions.checkNotNull(
        module.providesUtility(garnofenActivityProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() is a static equivalent of the constructor that returns the instance typed as
   * Factory<Utility>.
   */
  public static Factory<Utility> create(DataProvider module,
      Provider<GarnofenActivity> garnofenActivityProvider) {
    return new DataProvider_ProvidesUtilityFactory(module, garnofenActivityProvider);
  }
}
