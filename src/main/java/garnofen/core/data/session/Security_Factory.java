/*
 * Creates Security objects for dependency injection. It holds one provider for a private key
 * string and one for coroutine dispatchers, and get() takes a value from each and passes both to
 * the Security constructor. The static create and newInstance methods build the factory or a
 * Security directly.
 */
package garnofen.core.data.session;

import garnofen.core.utils.CoroutinesDispatcherProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class Security_Factory implements Factory<Security> {
  private final Provider<String> privateKeyProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatchersProvider;

  @Override
  public Security get() {
    // Each call reads both providers again and returns a new Security through newInstance.
    return newInstance(privateKeyProvider.get(), dispatchersProvider.get());
  }

  public Security_Factory(final Provider<String> privateKeyProvider,
      final Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    this.privateKeyProvider = privateKeyProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static Security_Factory create(final Provider<String> privateKeyProvider,
      final Provider<CoroutinesDispatcherProvider> dispatchersProvider) {
    return new Security_Factory(privateKeyProvider, dispatchersProvider);
  }

  public static Security newInstance(final String privateKey,
      final CoroutinesDispatcherProvider dispatchers) {
    return new Security(privateKey, dispatchers);
  }
}
