/*
 * Exposes AppModule's application Context to the dependency graph: get delegates to the static
 * providesApplicationContext, which asks the module on every call. checkNotNullFromProvides turns
 * a null from the module into a NullPointerException, so injected code never receives a null
 * Context.
 */
package garnofen.core.di.providers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesApplicationContextFactory implements Factory {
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

  public static Context providesApplicationContext(AppModule instance) {
    return (Context) Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
