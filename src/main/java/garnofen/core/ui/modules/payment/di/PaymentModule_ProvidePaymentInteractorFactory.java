/*
 * Builds a PaymentInteractorInterface by delegating to PaymentModule.providePaymentInteractor. The
 * constructor stores the module and six providers. Each get() call pulls one value from every
 * provider and passes them, with the module, to the static providePaymentInteractor, which rejects
 * a null module result through Preconditions.checkNotNullFromProvides. create and the static
 * method let callers wire the factory, or call the module directly, without an instance.
 */
package garnofen.core.ui.modules.payment.di;

import garnofen.api.booking.models.rq.VehicleReservationRQ;
import garnofen.core.data.repositories.BookingRepository;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.utils.Languages;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentModule_ProvidePaymentInteractorFactory implements Factory<PaymentInteractorInterface> {
  private final PaymentModule module;

  private final Provider<Languages> languagesProvider;

  private final Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider;

  private final Provider<BookingRepository> repositoryPostPayProvider;

  private final Provider<String> environmentProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SessionData> sessionDataProvider;

  /**
   * The six providers are only stored here and none is read until get() runs, so building the
   * factory needs none of the dependencies to be ready yet.
   */
  public PaymentModule_ProvidePaymentInteractorFactory(PaymentModule module,
      Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider,
      Provider<BookingRepository> repositoryPostPayProvider, Provider<String> environmentProvider,
      Provider<Gson> gsonProvider, Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.languagesProvider = languagesProvider;
    this.paymentEnabledVehResRQProvider = paymentEnabledVehResRQProvider;
    this.repositoryPostPayProvider = repositoryPostPayProvider;
    this.environmentProvider = environmentProvider;
    this.gsonProvider = gsonProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PaymentInteractorInterface get() {
    // Nothing is cached: every call asks each provider again and calls the module method anew, so
    // whether callers share one interactor depends on the providers and on any scoping wrapped
    // around this factory. The providers are read left to right, languages first and session data
    // last, which matches the module method's parameter order.
    return providePaymentInteractor(module, languagesProvider.get(), paymentEnabledVehResRQProvider.get(), repositoryPostPayProvider.get(), environmentProvider.get(), gsonProvider.get(), sessionDataProvider.get());
  }

  public static PaymentModule_ProvidePaymentInteractorFactory create(PaymentModule module,
      Provider<Languages> languagesProvider,
      Provider<VehicleReservationRQ> paymentEnabledVehResRQProvider,
      Provider<BookingRepository> repositoryPostPayProvider, Provider<String> environmentProvider,
      Provider<Gson> gsonProvider, Provider<SessionData> sessionDataProvider) {
    return new PaymentModule_ProvidePaymentInteractorFactory(module, languagesProvider, paymentEnabledVehResRQProvider, repositoryPostPayProvider, environmentProvider, gsonProvider, sessionDataProvider);
  }

  /**
   * A null from the module raises NullPointerException in checkNotNullFromProvides instead of
   * reaching the caller.
   */
  public static PaymentInteractorInterface providePaymentInteractor(PaymentModule instance,
      Languages languages, VehicleReservationRQ paymentEnabledVehResRQ,
      BookingRepository repositoryPostPay, String environment, Gson gson,
      SessionData sessionData) {
    // The cast assumes the module result passed through Preconditions.checkNotNullFromProvides is a
    // PaymentInteractorInterface; any other type fails here with ClassCastException.
    return (PaymentInteractorInterface) Preconditions.checkNotNullFromProvides(instance.providePaymentInteractor(languages, paymentEnabledVehResRQ, repositoryPostPay, environment, gson, sessionData));
  }
}
