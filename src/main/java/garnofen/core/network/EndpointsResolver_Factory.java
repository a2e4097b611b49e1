/*
 * Supplies EndpointsResolver instances for Dagger, each constructed from the environment string
 * that its provider returns when get() runs.
 */
package garnofen.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EndpointsResolver_Factory implements Factory {
  private final Provider<String> environmentProvider;

  public EndpointsResolver_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public EndpointsResolver get() {
    return newInstance(environmentProvider.get());
  }

  public static EndpointsResolver_Factory create(Provider<String> environmentProvider) {
    return new EndpointsResolver_Factory(environmentProvider);
  }

  /**
   * Gives callers that already know the environment a way to build the resolver without consulting
   * any provider.
   */
  public static EndpointsResolver newInstance(String environment) {
    return new EndpointsResolver(environment);
  }
}
