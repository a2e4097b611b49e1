/*
 * Builds an InsuranceExplainedView from a Context and SessionData through
 * InsuranceExplainedModule.provideView. get() resolves the context provider before the session
 * data provider and passes both, with the stored module, to the static provideView. That method
 * returns the module's result through Preconditions.checkNotNullFromProvides, and create() wraps
 * the constructor.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import android.content.Context;

import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;

import javax.inject.Provider;

import q8.Factory;
import q8.Preconditions;

public final class InsuranceExplainedModule_ProvideViewFactory implements Factory<InsuranceExplainedView> {
  private final InsuranceExplainedModule module;

  private final Provider<Context> contextProvider;

  /**
   * The view receives session data when it is built, fetched fresh from this provider on each
   * get().
   */
  private final Provider<SessionData> sessionDataProvider;

  public InsuranceExplainedModule_ProvideViewFactory(InsuranceExplainedModule module,
      Provider<Context> contextProvider, Provider<SessionData> sessionDataProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionDataProvider = sessionDataProvider;
  }

  public static InsuranceExplainedModule_ProvideViewFactory create(InsuranceExplainedModule module,
      Provider<Context> contextProvider, Provider<SessionData> sessionDataProvider) {
    return new InsuranceExplainedModule_ProvideViewFactory(module, contextProvider, sessionDataProvider);
  }

  public static InsuranceExplainedView provideView(InsuranceExplainedModule instance,
      Context context, SessionData sessionData) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(context, sessionData));
  }

  @Override
  public InsuranceExplainedView get() {
    return provideView(module, contextProvider.get(), sessionDataProvider.get());
  }
}
