/*
 * Wraps a Provider<String> for the environment and turns each value it yields into a CDNUrl
 * through newInstance. Callers that already know the environment string can also call newInstance
 * directly.
 */
package garnofen.core.network;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() returns a new CDNUrl for the current environment setting.
 */
public final class CDNUrl_Factory implements Factory {
  private final Provider<String> environmentProvider;

  public CDNUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public CDNUrl get() {
    return newInstance(environmentProvider.get());
  }

  public static CDNUrl_Factory create(Provider<String> environmentProvider) {
    return new CDNUrl_Factory(environmentProvider);
  }

  public static CDNUrl newInstance(String environment) {
    return new CDNUrl(environment);
  }
}
