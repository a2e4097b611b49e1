/*
 * Builds BookingRequest objects from six stored providers, four of which share the type
 * Provider<String>. The constructor or create keeps them. get reads each provider once, left to
 * right, and forwards the values to newInstance, which calls the BookingRequest constructor.
 */
package garnofen.core.ui.modules.bookingConfirmation.model;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import wj.d;

public final class BookingRequest_Factory implements d<BookingRequest> {
  private final Provider<SessionData> sessionDataProvider;

  /**
   * The client id, target, order id and locale language providers all have the same type, so the
   * compiler cannot tell them apart. Callers of the constructor and create must keep this exact
   * order.
   */
  private final Provider<String> clientIdProvider;

  private final Provider<String> targetProvider;

  private final Provider<String> orderIdProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<String> localeLanguageProvider;

  public BookingRequest_Factory(
      Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider,
      Provider<String> targetProvider,
      Provider<String> orderIdProvider,
      Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    this.sessionDataProvider = sessionDataProvider;
    this.clientIdProvider = clientIdProvider;
    this.targetProvider = targetProvider;
    this.orderIdProvider = orderIdProvider;
    this.engineProvider = engineProvider;
    this.localeLanguageProvider = localeLanguageProvider;
  }

  @Override
  public BookingRequest get() {
    return newInstance(sessionDataProvider.get(), clientIdProvider.get(), targetProvider.get(), orderIdProvider.get(), engineProvider.get(), localeLanguageProvider.get());
  }

  public static BookingRequest_Factory create(
      Provider<SessionData> sessionDataProvider,
      Provider<String> clientIdProvider,
      Provider<String> targetProvider,
      Provider<String> orderIdProvider,
      Provider<Engine> engineProvider,
      Provider<String> localeLanguageProvider) {
    return new BookingRequest_Factory(sessionDataProvider, clientIdProvider, targetProvider, orderIdProvider, engineProvider, localeLanguageProvider);
  }

  /**
   * clientId, target and orderId are adjacent Strings forwarded in this same order. If they are
   * swapped, the code still compiles and yields a request with misplaced values.
   */
  public static BookingRequest newInstance(SessionData sessionData, String clientId, String target,
      String orderId, Engine engine, String localeLanguage) {
    return new BookingRequest(sessionData, clientId, target, orderId, engine, localeLanguage);
  }
}
