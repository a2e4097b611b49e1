/*
 * Builds InpathPayloadUseCase objects for Dagger from an engine type string, the session data and
 * a PaymentRequest from the payment module. Each get draws all three values from their providers,
 * so the use case receives whatever the bindings supply at that call.
 */
package garnofen.core.ui.modules.insurance.options.usecase;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.payment.model.PaymentRequest;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InpathPayloadUseCase_Factory implements Factory<InpathPayloadUseCase> {
  /**
   * Supplies the engine type as a plain String, which is passed first to the constructor.
   */
  private final Provider<String> engineTypeProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<PaymentRequest> paymentRequestProvider;

  public InpathPayloadUseCase_Factory(Provider<String> engineTypeProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentRequest> paymentRequestProvider) {
    this.engineTypeProvider = engineTypeProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.paymentRequestProvider = paymentRequestProvider;
  }

  @Override
  public InpathPayloadUseCase get() {
    // A fresh use case is built on every call, and nothing from an earlier call is reused by this
    // factory.
    return newInstance(engineTypeProvider.get(), sessionDataProvider.get(), paymentRequestProvider.get());
  }

  public static InpathPayloadUseCase_Factory create(Provider<String> engineTypeProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<PaymentRequest> paymentRequestProvider) {
    return new InpathPayloadUseCase_Factory(engineTypeProvider, sessionDataProvider, paymentRequestProvider);
  }

  /**
   * Argument order matters here: engine type, then session data, then payment request, matching
   * the constructor.
   */
  public static InpathPayloadUseCase newInstance(String engineType, SessionData sessionData,
      PaymentRequest paymentRequest) {
    return new InpathPayloadUseCase(engineType, sessionData, paymentRequest);
  }
}
