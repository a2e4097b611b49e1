package garnofen.core.di.providers;

import android.content.Context;

import rm.d_2;
import rm.i_2;

/**
 * Nothing is stored in this factory; every get() asks the module again for the application
 * Context.
 */
public final class AppModule_ProvidesApplicationContextFactory implements d_2 {
  private final AppModule module;

  public AppModule_ProvidesApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static AppModule_ProvidesApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationContextFactory(module);
  }

  /**
   * Static form for callers that already hold a module.
   */
  public static Context providesApplicationContext(AppModule instance) {
    return (Context) i_2.f(instance.providesApplicationContext());
  }
}
