/*
 * Supplies ReservationMapper instances. get pulls a SessionData from the stored provider and hands
 * it to newInstance, which calls the mapper's constructor. create is a static shortcut to this
 * factory's constructor.
 */
package garnofen.core.ui.modules.bookingConfirmation.mapper;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import wj.d;

public final class ReservationMapper_Factory implements d<ReservationMapper> {
  private final Provider<SessionData> sessionDataProvider;

  public ReservationMapper_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ReservationMapper get() {
    // The provider is asked on every call, not once when the factory is built.
    return newInstance(sessionDataProvider.get());
  }

  public static ReservationMapper_Factory create(Provider<SessionData> sessionDataProvider) {
    return new ReservationMapper_Factory(sessionDataProvider);
  }

  public static ReservationMapper newInstance(SessionData sessionData) {
    return new ReservationMapper(sessionData);
  }
}
