/*
 * Builds PaymentRequest objects from ten injected values: session data, an Engine, a
 * LoyaltyRequestBuilder and seven strings. The constructor keeps the providers. get() reads all
 * ten on each call and forwards them to newInstance, which calls the PaymentRequest constructor
 * with the same argument order. create is a static alternative to the constructor.
 */
package garnofen.core.ui.modules.payment.model;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.loyalty.mapper.LoyaltyRequestBuilder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PaymentRequest_Factory implements Factory<PaymentRequest> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * Seven fields share the Provider<String> type, so the compiler cannot catch two of them being
   * swapped. Correct wiring depends on each parameter's position in the constructor, create and
   * newInstance matching the PaymentRequest constructor.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> engineTypeProvider;

  private final Provider<String> accountIdProvider;

  private final Provider<String> visitorIdProvider;

  private final Provider<String> localeLanguageProvider;

  private final Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider;

  public PaymentRequest_Factory(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> engineTypeProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<String> localeLanguageProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.engineTypeProvider = engineTypeProvider;
    this.accountIdProvider = accountIdProvider;
    this.visitorIdProvider = visitorIdProvider;
    this.localeLanguageProvider = localeLanguageProvider;
    this.loyaltyRequestBuilderProvider = loyaltyRequestBuilderProvider;
  }

  @Override
  public PaymentRequest get() {
    // Each call produces a new PaymentRequest and reads every provider again, in field order from
    // session data to the loyalty builder. For example, an order id provider that returns a
    // different value each time yields requests with different order ids.
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), engineTypeProvider.get(), accountIdProvider.get(), visitorIdProvider.get(), localeLanguageProvider.get(), loyaltyRequestBuilderProvider.get());
  }

  public static PaymentRequest_Factory create(Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider, Provider<String> targetProvider,
      Provider<String> orderIdProvider, Provider<Engine> engineProvider,
      Provider<String> engineTypeProvider, Provider<String> accountIdProvider,
      Provider<String> visitorIdProvider, Provider<String> localeLanguageProvider,
      Provider<LoyaltyRequestBuilder> loyaltyRequestBuilderProvider) {
    return new PaymentRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, engineTypeProvider, accountIdProvider, visitorIdProvider, localeLanguageProvider, loyaltyRequestBuilderProvider);
  }

  public static PaymentRequest newInstance(SessionData sessionData, String clientId, String target,
      String orderId, Engine engine, String engineType, String accountId, String visitorId,
      String localeLanguage, LoyaltyRequestBuilder loyaltyRequestBuilder) {
    // No argument is checked here, so a null from any provider reaches the PaymentRequest
    // constructor unchanged.
    return new PaymentRequest(sessionData, clientId, target, orderId, engine, engineType, accountId, visitorId, localeLanguage, loyaltyRequestBuilder);
  }
}
