/*
 * Supplies ReservationMapper instances for injection: get() pulls a SessionData from the held
 * provider on each call and passes it to newInstance. Every call therefore builds a new mapper
 * around whatever session object that provider returns.
 */
package garnofen.core.ui.modules.bookings.bookingConfirmation.mapper;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ReservationMapper_Factory implements Factory<ReservationMapper> {
  private final Provider<SessionData> sessionDataProvider;

  public ReservationMapper_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ReservationMapper get() {
    return newInstance(sessionDataProvider.get());
  }

  public static ReservationMapper_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new ReservationMapper_Factory(sessionDataProvider);
  }

  public static ReservationMapper newInstance(SessionData sessionData) {
    return new ReservationMapper(sessionData);
  }
}
