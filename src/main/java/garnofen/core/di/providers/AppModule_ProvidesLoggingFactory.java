/*
 * Exposes AppModule's logging flag to the dependency graph by forwarding every request to the
 * module.
 */
package garnofen.core.di.providers;

import dagger.internal.Factory;

public final class AppModule_ProvidesLoggingFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesLoggingFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Boxes the primitive from providesLogging into a Boolean for the object-typed get, consulting
   * the module again on each call.
   */
  @Override
  public Boolean get() {
    return providesLogging(module);
  }

  public static AppModule_ProvidesLoggingFactory create(AppModule module) {
    return new AppModule_ProvidesLoggingFactory(module);
  }

  /**
   * A primitive result goes back unchanged, with no Preconditions.checkNotNullFromProvides step.
   */
  public static boolean providesLogging(AppModule instance) {
    return instance.providesLogging();
  }
}
