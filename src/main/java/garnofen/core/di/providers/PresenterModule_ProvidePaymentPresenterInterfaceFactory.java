/*
 * Produces a PaymentPresenterInterface from seven dependencies: an interactor, a router,
 * Languages, Reporting, an environment String, SessionData and a CancellationPolicyUseCase. The
 * factory keeps the module and one provider per dependency in final fields, set once by the
 * constructor or by create(). Each get() resolves all seven providers and passes the values, in
 * constructor order, to the static providePaymentPresenterInterface. That method forwards them to
 * PresenterModule and checks the result with i.f before returning it.
 */
package garnofen.core.di.providers;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.interactor.PaymentInteractorInterface;
import garnofen.core.ui.modules.payment.presenter.PaymentPresenterInterface;
import garnofen.core.ui.modules.payment.router.PaymentRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.CancellationPolicyUseCase;
import garnofen.core.utils.Languages;
import garnofen.core.utils.Reporting;

import javax.inject.Provider;

import k8.d;
import k8.i;

public final class PresenterModule_ProvidePaymentPresenterInterfaceFactory implements d<PaymentPresenterInterface> {
  private final PresenterModule module;

  private final Provider<PaymentInteractorInterface> interactorProvider;

  private final Provider<PaymentRouterInterface> routerProvider;

  private final Provider<Languages> languagesProvider;

  private final Provider<Reporting> reportingProvider;

  /**
   * The environment arrives as a bare String, so only the binding that fills this provider decides
   * its value; it is forwarded unchanged as the fifth module argument.
   */
  private final Provider<String> environmentProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider;

  public PresenterModule_ProvidePaymentPresenterInterfaceFactory(
      PresenterModule module,
      Provider<PaymentInteractorInterface> interactorProvider,
      Provider<PaymentRouterInterface> routerProvider,
      Provider<Languages> languagesProvider,
      Provider<Reporting> reportingProvider,
      Provider<String> environmentProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.languagesProvider = languagesProvider;
    this.reportingProvider = reportingProvider;
    this.environmentProvider = environmentProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.cancellationPolicyUseCaseProvider = cancellationPolicyUseCaseProvider;
  }

  @Override
  public PaymentPresenterInterface get() {
    // Arguments are evaluated left to right, so the interactor provider is asked first and the
    // cancellation policy provider last. An exception from any provider stops the ones after it
    // from being consulted, and no presenter is made.
    return providePaymentPresenterInterface(module, interactorProvider.get(), routerProvider.get(), languagesProvider.get(), reportingProvider.get(), environmentProvider.get(), sessionDataProvider.get(), cancellationPolicyUseCaseProvider.get());
  }

  public static PresenterModule_ProvidePaymentPresenterInterfaceFactory create(
      PresenterModule module,
      Provider<PaymentInteractorInterface> interactorProvider,
      Provider<PaymentRouterInterface> routerProvider,
      Provider<Languages> languagesProvider,
      Provider<Reporting> reportingProvider,
      Provider<String> environmentProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<CancellationPolicyUseCase> cancellationPolicyUseCaseProvider) {
    return new PresenterModule_ProvidePaymentPresenterInterfaceFactory(module, interactorProvider, routerProvider, languagesProvider, reportingProvider, environmentProvider, sessionDataProvider, cancellationPolicyUseCaseProvider);
  }

  /**
   * Callers that already hold the seven values can build the presenter here without providers;
   * keep the parameter order in step with the module method.
   */
  public static PaymentPresenterInterface providePaymentPresenterInterface(PresenterModule instance,
      PaymentInteractorInterface interactor, PaymentRouterInterface paymentRouterInterface,
      Languages languages, Reporting reporting, String environment, SessionData sessionData,
      CancellationPolicyUseCase cancellationPolicyUseCase) {
    PaymentPresenterInterface presenter = instance.providePaymentPresenterInterface(interactor, paymentRouterInterface, languages, reporting, environment, sessionData, cancellationPolicyUseCase);
    // Fails if the module returned null
    i.f(presenter);
    return presenter;
  }
}
