/*
 * Supplies a ReservationMapper to the Dagger graph. Each get() call reads SessionData from its
 * provider and passes it to PaymentModule.providesReservationMapper, with no environment input.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.bookingConfirmation.mapper.ReservationMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesReservationMapperFactory implements Factory<ReservationMapper> {
  private final PaymentModule module;

  private final Provider<SessionData> sessionDataProvider;

  public PaymentModule_ProvidesReservationMapperFactory(PaymentModule module,
      Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public ReservationMapper get() {
    // The session is fetched again on each call rather than held by the factory, so a new mapper
    // sees whatever SessionData the provider returns at that moment.
    return providesReservationMapper(module, sessionDataProvider.get());
  }

  public static PaymentModule_ProvidesReservationMapperFactory create(PaymentModule module,
      Provider<SessionData> sessionDataProvider) {
    return new PaymentModule_ProvidesReservationMapperFactory(module, sessionDataProvider);
  }

  public static ReservationMapper providesReservationMapper(PaymentModule instance,
      SessionData sessionData) {
    // A null result from the module fails here with a NullPointerException, so consumers never
    // receive a null ReservationMapper.
    return Preconditions.checkNotNullFromProvides(instance.providesReservationMapper(sessionData));
  }
}
