/*
 * Creates ConnectivityManager objects from a Context provider, one per get call. The type is this
 * package's own class, since nothing imports the platform's android.net one.
 */
package garnofen.core.utils;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConnectivityManager_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public ConnectivityManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return newInstance(contextProvider.get());
  }

  public static ConnectivityManager_Factory create(Provider<Context> contextProvider) {
    return new ConnectivityManager_Factory(contextProvider);
  }

  /**
   * Wraps the given Context directly, without a provider.
   */
  public static ConnectivityManager newInstance(Context context) {
    return new ConnectivityManager(context);
  }
}
