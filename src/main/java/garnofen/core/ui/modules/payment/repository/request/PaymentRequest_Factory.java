/*
 * Builds PaymentRequest objects from ten injected providers, one per constructor argument. get()
 * pulls a fresh value from every provider and hands them to newInstance, which calls the
 * PaymentRequest constructor in the same order. create() only wraps the providers. newInstance
 * lets callers that already hold the values skip the providers.
 */
package garnofen.core.ui.modules.payment.repository.request;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import q8.d;

/**
 * Holds no state beyond the providers, so each get() call builds a separate PaymentRequest instead
 * of reusing one.
 */
public final class PaymentRequest_Factory implements d<PaymentRequest> {
  private final Provider<SessionData> sessionDataProvider;

  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<Boolean> nativePaymentProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<String> localeLanguageProvider;

  /**
   * Arguments are positional, and six of them are String providers, so swapping two of those still
   * compiles but feeds the wrong value into the request.
   */
  public PaymentRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<Boolean> nativePaymentProvider, Provider<String> engineTypeProvider,
      Provider<String> accountIdProvider, Provider<String> visitorIdProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.nativePaymentProvider = nativePaymentProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public PaymentRequest get() {
    // The Boolean from nativePaymentProvider is unboxed to boolean when passed to newInstance, so
    // a provider that returns null throws NullPointerException here before any request is built.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), nativePaymentProvider.get(), engineTypeProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), localeLanguageProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no value is resolved until get() runs.
   */
  public static PaymentRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<Boolean> nativePaymentProvider, Provider<String> engineTypeProvider,
      Provider<String> accountIdProvider, Provider<String> visitorIdProvider,
      Provider<String> localeLanguageProvider) {
    return new PaymentRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, nativePaymentProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider);
  }

  /**
   * The parameter order must match the PaymentRequest constructor one to one, because get() relies
   * on this method for the actual construction.
   */
  public static PaymentRequest newInstance(SessionData sessionData, String clientId, String target,
      String orderId, Engine engine, boolean nativePayment, String engineType, String accountId,
      String visitorId, String localeLanguage) {
    return new PaymentRequest(sessionData, clientId, target, orderId, engine, nativePayment, engineType, accountId, visitorId, localeLanguage);
  }
}
