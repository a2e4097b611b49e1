/*
 * Creates PaymentInteractor instances by calling its constructor directly with six dependencies
 * taken from providers. get() reads each provider once per call and hands the values to
 * newInstance, which can also be used on its own when the values are already at hand. create just
 * wraps the constructor. Unlike the module-based factory, nothing here checks for null.
 */
package garnofen.core.ui.modules.payment.interactor;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.utils.Languages;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  private final Provider<Languages> languagesProvider;

  private final Provider<VehicleReservationRQ> vehicleReservationRQProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<BookingRepository> repositoryPostPayProvider;

  private final Provider<String> environmentProvider;

  private final Provider<Gson> gsonProvider;

  public PaymentInteractor_Factory(Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<BookingRepository> repositoryPostPayProvider, Provider<String> environmentProvider,
      Provider<Gson> gsonProvider) {
    this.languagesProvider = languagesProvider;
    this.vehicleReservationRQProvider = vehicleReservationRQProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Values are fetched in constructor order: languages, reservation request, session data,
    // booking repository, environment string, Gson. Session data comes third here, but
    // PaymentModule.providePaymentInteractor takes it last, so argument lists cannot be copied
    // between the two paths.
    return newInstance(languagesProvider.get(), vehicleReservationRQProvider.get(), sessionDataProvider.get(), repositoryPostPayProvider.get(), environmentProvider.get(), gsonProvider.get());
  }

  public static PaymentInteractor_Factory create(Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> vehicleReservationRQProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<BookingRepository> repositoryPostPayProvider, Provider<String> environmentProvider,
      Provider<Gson> gsonProvider) {
    return new PaymentInteractor_Factory(languagesProvider, vehicleReservationRQProvider, sessionDataProvider, repositoryPostPayProvider, environmentProvider, gsonProvider);
  }

  public static PaymentInteractor newInstance(Languages languages,
      VehicleReservationRQ vehicleReservationRQ, SessionData sessionData,
      BookingRepository repositoryPostPay, String environment, Gson gson) {
    // Each call builds a fresh PaymentInteractor, and the arguments pass straight through without
    // checks.
    return new PaymentInteractor(languages, vehicleReservationRQ, sessionData, repositoryPostPay, environment, gson);
  }
}
