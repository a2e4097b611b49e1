/*
 * Builds PremiumInsuranceExplainedPresenter objects from five injected providers. The constructor
 * and create only store the providers. get pulls one value from each provider, left to right in
 * argument order, and hands them to newInstance, which calls the presenter constructor.
 * newInstance can also be called directly with ready-made values, with no providers involved. The
 * only state is the five final provider references, so the factory keeps no presenter between
 * calls.
 */
package garnofen.core.ui.modules.insurance.explained.presenters;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;
import garnofen.core.ui.modules.insurance.explained.views.PremiumInsuranceExplainedView;

import e0.b;

import javax.inject.Provider;

import q8.d;

public final class PremiumInsuranceExplainedPresenter_Factory implements d<PremiumInsuranceExplainedPresenter> {
  private final Provider<PremiumInsuranceExplainedView> viewProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<InsuranceExplainedRouterInterface> routerProvider;

  private final Provider<Engine> engineProvider;

  private final Provider<b> analyticsTrackerProvider;

  public PremiumInsuranceExplainedPresenter_Factory(
      Provider<PremiumInsuranceExplainedView> viewProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<InsuranceExplainedRouterInterface> routerProvider, Provider<Engine> engineProvider,
      Provider<b> analyticsTrackerProvider) {
    this.viewProvider = viewProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.routerProvider = routerProvider;
    this.engineProvider = engineProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static PremiumInsuranceExplainedPresenter_Factory create(
      Provider<PremiumInsuranceExplainedView> viewProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<InsuranceExplainedRouterInterface> routerProvider, Provider<Engine> engineProvider,
      Provider<b> analyticsTrackerProvider) {
    return new PremiumInsuranceExplainedPresenter_Factory(viewProvider, sessionDataProvider, routerProvider, engineProvider, analyticsTrackerProvider);
  }

  /**
   * Arguments go to the presenter constructor by position: view, session data, router, engine,
   * then the analyticsTracker value.
   */
  public static PremiumInsuranceExplainedPresenter newInstance(
      PremiumInsuranceExplainedView view, SessionData sessionData,
      InsuranceExplainedRouterInterface router, Engine engine,
      b analyticsTracker) {
    return new PremiumInsuranceExplainedPresenter(view, sessionData, router, engine, analyticsTracker);
  }

  @Override
  public PremiumInsuranceExplainedPresenter get() {
    // Every get call queries each provider again. Whether two presenters share collaborators
    // therefore depends on how those providers were bound, not on this class.
    return newInstance(viewProvider.get(), sessionDataProvider.get(), routerProvider.get(), engineProvider.get(), analyticsTrackerProvider.get());
  }
}
