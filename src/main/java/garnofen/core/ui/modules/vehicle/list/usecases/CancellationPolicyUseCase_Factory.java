/*
 * Creates CancellationPolicyUseCase objects whose only dependency is SessionData, read from the
 * provider each time get is called, so every call returns a new use case.
 */
package garnofen.core.ui.modules.vehicle.list.usecases;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CancellationPolicyUseCase_Factory implements Factory {
  private final Provider<SessionData> sessionDataProvider;

  public CancellationPolicyUseCase_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public CancellationPolicyUseCase get() {
    return newInstance(sessionDataProvider.get());
  }

  public static CancellationPolicyUseCase_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new CancellationPolicyUseCase_Factory(sessionDataProvider);
  }

  /**
   * Builds the use case straight from a SessionData value, bypassing the provider.
   */
  public static CancellationPolicyUseCase newInstance(SessionData sessionData) {
    return new CancellationPolicyUseCase(sessionData);
  }
}
