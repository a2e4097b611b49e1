/*
 * Builds BookingMapper instances for Dagger by pulling a SessionData and an environment string
 * from two providers, which are read only when get() runs rather than when the factory is made.
 */
package garnofen.core.data.mappers;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BookingMapper_Factory implements Factory<BookingMapper> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  public BookingMapper_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
  }

  public static BookingMapper_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    return new BookingMapper_Factory(sessionDataProvider, environmentProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers.
   */
  public static BookingMapper newInstance(SessionData sessionData, String environment) {
    return new BookingMapper(sessionData, environment);
  }

  @Override
  public BookingMapper get() {
    // Each call queries both providers again and returns a new mapper.
    return newInstance(sessionDataProvider.get(), environmentProvider.get());
  }
}
