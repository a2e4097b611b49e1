/*
 * Supplies new InsuranceExplainedUiBuilder objects to Dagger: get() asks the stored provider for a
 * SessionData and passes it to newInstance, which calls the constructor, so each get() returns a
 * distinct builder.
 */
package garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase;

import garnofen.core.data.session.SessionData;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceExplainedUiBuilder_Factory implements Factory<InsuranceExplainedUiBuilder> {
  private final Provider<SessionData> sessionDataProvider;

  public InsuranceExplainedUiBuilder_Factory(Provider<SessionData> sessionDataProvider) {
    this.sessionDataProvider = sessionDataProvider;
  }

  @Override
  public InsuranceExplainedUiBuilder get() {
    // The provider is queried on every call, so any sharing of SessionData between builders
    // depends on the provider given to create.
    return newInstance(sessionDataProvider.get());
  }

  public static InsuranceExplainedUiBuilder_Factory create(
      Provider<SessionData> sessionDataProvider) {
    return new InsuranceExplainedUiBuilder_Factory(sessionDataProvider);
  }

  public static InsuranceExplainedUiBuilder newInstance(SessionData sessionData) {
    return new InsuranceExplainedUiBuilder(sessionData);
  }
}
