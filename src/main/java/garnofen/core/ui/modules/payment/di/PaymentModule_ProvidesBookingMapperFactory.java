/*
 * Supplies a BookingMapper to the Dagger dependency graph. Each get() call reads the current
 * SessionData and an environment string from their providers and passes them to
 * PaymentModule.providesBookingMapper.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.core.data.mappers.BookingMapper;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidesBookingMapperFactory implements Factory<BookingMapper> {
  private final PaymentModule module;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> environmentProvider;

  public PaymentModule_ProvidesBookingMapperFactory(
      PaymentModule module, Provider<SessionData> sessionDataProvider,
      Provider<String> environmentProvider) {
    this.module = module;
    this.sessionDataProvider = sessionDataProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public BookingMapper get() {
    // Both providers are queried on every call, so whether the same SessionData or mapper is
    // reused depends on how those providers are scoped.
    return providesBookingMapper(module, sessionDataProvider.get(), environmentProvider.get());
  }

  public static PaymentModule_ProvidesBookingMapperFactory create(PaymentModule module,
      Provider<SessionData> sessionDataProvider, Provider<String> environmentProvider) {
    return new PaymentModule_ProvidesBookingMapperFactory(module, sessionDataProvider, environmentProvider);
  }

  public static BookingMapper providesBookingMapper(PaymentModule instance,
      SessionData sessionData, String environment) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting null be injected.
    return Preconditions.checkNotNullFromProvides(instance.providesBookingMapper(sessionData, environment));
  }
}
