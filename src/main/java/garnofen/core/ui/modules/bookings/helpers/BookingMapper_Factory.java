/*
 * Produces BookingMapper instances for this helpers package from session data and an environment
 * string. It reads both providers on each get() and passes the values to newInstance.
 */
package garnofen.core.ui.modules.bookings.helpers;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import rm.Factory;

public final class BookingMapper_Factory implements Factory<BookingMapper> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  public BookingMapper_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BookingMapper get() {
    // The environment slot accepts any Provider<String>, so the caller of create() must pass the
    // provider meant for environment and not another String source.
    return newInstance(sessionDataProvider.get(), environmentProvider.get());
  }

  public static BookingMapper_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    return new BookingMapper_Factory(sessionDataProvider, environmentProvider);
  }

  public static BookingMapper newInstance(SessionData sessionData, String environment) {
    return new BookingMapper(sessionData, environment);
  }
}
