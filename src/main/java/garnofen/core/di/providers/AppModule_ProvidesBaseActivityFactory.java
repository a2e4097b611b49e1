/*
 * Supplies the module's GarnofenActivity to the dependency graph: get forwards to
 * providesBaseActivity, which queries AppModule on every call. A null from the module makes
 * checkNotNullFromProvides throw a NullPointerException, so this factory never hands out a missing
 * activity.
 */
package garnofen.core.di.providers;

import garnofen.core.base.GarnofenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesBaseActivityFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesBaseActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GarnofenActivity get() {
    return providesBaseActivity(module);
  }

  public static AppModule_ProvidesBaseActivityFactory create(AppModule module) {
    return new AppModule_ProvidesBaseActivityFactory(module);
  }

  public static GarnofenActivity providesBaseActivity(AppModule instance) {
    return (GarnofenActivity) Preconditions.checkNotNullFromProvides(instance.providesBaseActivity());
  }
}
