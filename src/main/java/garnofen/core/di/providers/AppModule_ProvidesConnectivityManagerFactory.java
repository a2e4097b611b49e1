/*
 * Supplies the module's ConnectivityManager to the dependency graph: get and the static
 * providesConnectivityManager both end in one AppModule call per request.
 */
package garnofen.core.di.providers;

import garnofen.core.utils.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * ConnectivityManager here is the garnofen.core.utils class, not
 * android.net.ConnectivityManager.
 */
public final class AppModule_ProvidesConnectivityManagerFactory implements Factory {
  private final AppModule module;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module);
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvidesConnectivityManagerFactory(module);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
   * misconfigured module fails here instead of deeper in the caller.
   */
  public static ConnectivityManager providesConnectivityManager(AppModule instance) {
    return (ConnectivityManager) Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager());
  }
}
