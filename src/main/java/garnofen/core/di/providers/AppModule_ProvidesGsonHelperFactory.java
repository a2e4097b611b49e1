package garnofen.core.di.providers;

import garnofen.core.data.helpers.GsonHelper;

import rm.d_2;
import rm.i_2;

/**
 * No value is cached here; every get() asks the module again for the GsonHelper.
 */
public final class AppModule_ProvidesGsonHelperFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesGsonHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GsonHelper get() {
    return providesGsonHelper(module);
  }

  public static AppModule_ProvidesGsonHelperFactory create(AppModule module) {
    return new AppModule_ProvidesGsonHelperFactory(module);
  }

  /**
   * Static form for callers that already hold a module.
   */
  public static GsonHelper providesGsonHelper(AppModule instance) {
    return (GsonHelper) i_2.f(instance.providesGsonHelper());
  }
}
