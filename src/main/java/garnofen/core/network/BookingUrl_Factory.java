/*
 * Produces a BookingUrl for Dagger from the environment string supplied by its single provider.
 */
package garnofen.core.network;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingUrl_Factory implements Factory {
  private final Provider<String> environmentProvider;

  public BookingUrl_Factory(Provider<String> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BookingUrl get() {
    // The environment is read again on every call, and a new BookingUrl is built from it.
    return newInstance(environmentProvider.get());
  }

  public static BookingUrl_Factory create(Provider<String> environmentProvider) {
    return new BookingUrl_Factory(environmentProvider);
  }

  public static BookingUrl newInstance(String environment) {
    return new BookingUrl(environment);
  }
}
