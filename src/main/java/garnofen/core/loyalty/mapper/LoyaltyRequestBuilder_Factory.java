/*
 * Makes LoyaltyRequestBuilder objects for Dagger, each built around the SessionData that the held
 * provider returns when get() is called.
 */
package garnofen.core.loyalty.mapper;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoyaltyRequestBuilder_Factory implements Factory {
  private final Provider<SessionData> sessionDataProvider;

  public LoyaltyRequestBuilder_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public LoyaltyRequestBuilder get() {
    return newInstance(sessionDataProvider.get());
  }

  public static LoyaltyRequestBuilder_Factory create(Provider<SessionData> sessionDataProvider) {
    return new LoyaltyRequestBuilder_Factory(sessionDataProvider);
  }

  /**
   * Lets a caller that already has a SessionData build the builder directly, without going through
   * the provider.
   */
  public static LoyaltyRequestBuilder newInstance(SessionData sessionData) {
    return new LoyaltyRequestBuilder(sessionData);
  }
}
