/*
 * Lets Dagger build NoLimitedCoverUseCase from SessionData: create wraps a SessionData provider,
 * and each get() fetches a session and constructs a new use case through newInstance.
 */
package garnofen.core.ui.modules.insurance.limited;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NoLimitedCoverUseCase_Factory implements Factory<NoLimitedCoverUseCase> {
  private final Provider<SessionData> sessionDataProvider;

  public NoLimitedCoverUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public NoLimitedCoverUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static NoLimitedCoverUseCase_Factory create(Provider<SessionData> sessionDataProvider) {
    return new NoLimitedCoverUseCase_Factory(sessionDataProvider);
  }

  /**
   * Callers that already hold a SessionData can use this directly, without going through a
   * provider.
   */
  public static NoLimitedCoverUseCase newInstance(SessionData sessionData) {
    return new NoLimitedCoverUseCase(sessionData);
  }
}
