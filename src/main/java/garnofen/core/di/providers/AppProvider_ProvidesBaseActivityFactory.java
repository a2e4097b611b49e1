package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;

import ge.Factory;
import ge.Preconditions;

/**
 * Returns the module's GarnofenActivity. The languages, reporting and database factories here
 * take a Provider of this same type.
 */
public final class AppProvider_ProvidesBaseActivityFactory
    implements Factory<GarnofenActivity> {
  private final AppProvider module;

  public AppProvider_ProvidesBaseActivityFactory(AppProvider module) {
    this.module = module;
  }

  @Override
  public GarnofenActivity get() {
    return Preconditions.checkNotNull(
        module.providesBaseActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GarnofenActivity> create(AppProvider module) {
    return new AppProvider_ProvidesBaseActivityFactory(module);
  }
}
