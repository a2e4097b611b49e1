/*
 * Hands Dagger a new PremiumTypeResolver built from SessionData; PremiumCover_Factory takes these
 * in through its resolver provider.
 */
package garnofen.core.ui.modules.insurance.options.provider;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PremiumTypeResolver_Factory implements Factory<PremiumTypeResolver> {
  private final Provider<SessionData> sessionDataProvider;

  public PremiumTypeResolver_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public PremiumTypeResolver get() {
    // Reads SessionData from the provider on each call and passes it straight into the resolver's
    // constructor.
    return newInstance(sessionDataProvider.get());
  }

  public static PremiumTypeResolver_Factory create(Provider<SessionData> sessionDataProvider) {
    return new PremiumTypeResolver_Factory(sessionDataProvider);
  }

  public static PremiumTypeResolver newInstance(SessionData sessionData) {
    return new PremiumTypeResolver(sessionData);
  }
}
