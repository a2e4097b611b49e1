/*
 * Assembles an InsuranceExplainedPresenterInterface from six dependencies through
 * InsuranceExplainedModule.providePresenter. The constructor stores the module and six providers.
 * get() calls each provider once, in the order view, router, session data, UI builder, analytics
 * tracker, engine, and passes the values to the static providePresenter. That method forwards them
 * in the same order to the module and returns the result through
 * Preconditions.checkNotNullFromProvides.
 */
package garnofen.core.ui.modules.insurance.explained.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedPresenterInterface;
import garnofen.core.ui.modules.insurance.explained.InsuranceExplainedRouterInterface;
import garnofen.core.ui.modules.insurance.explained.views.InsuranceExplainedView;
import garnofen.core.ui.modules.insurance.explained.views.dynamic.usecase.InsuranceExplainedUiBuilder;

import e0.AnalyticsTracker;

import javax.inject.Provider;

import q8.Factory;
import q8.Preconditions;

public final class InsuranceExplainedModule_ProvidePresenterFactory implements Factory<InsuranceExplainedPresenterInterface> {
  private final InsuranceExplainedModule module;

  private final Provider<InsuranceExplainedView> viewProvider;

  private final Provider<InsuranceExplainedRouterInterface> routerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<InsuranceExplainedUiBuilder> dynamicUiBuilderProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<Engine> engineProvider;

  public InsuranceExplainedModule_ProvidePresenterFactory(InsuranceExplainedModule module,
      Provider<InsuranceExplainedView> viewProvider,
      Provider<InsuranceExplainedRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<InsuranceExplainedUiBuilder> dynamicUiBuilderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Engine> engineProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.dynamicUiBuilderProvider = dynamicUiBuilderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.engineProvider = engineProvider;
  }

  public static InsuranceExplainedModule_ProvidePresenterFactory create(
      InsuranceExplainedModule module, Provider<InsuranceExplainedView> viewProvider,
      Provider<InsuranceExplainedRouterInterface> routerProvider,
      Provider<SessionData> sessionDataProvider,
      Provider<InsuranceExplainedUiBuilder> dynamicUiBuilderProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<Engine> engineProvider) {
    return new InsuranceExplainedModule_ProvidePresenterFactory(module, viewProvider, routerProvider, sessionDataProvider, dynamicUiBuilderProvider, analyticsTrackerProvider, engineProvider);
  }

  /**
   * Takes all six values as plain arguments, so a presenter can be built without any providers.
   * The argument order must stay aligned with the module method it calls.
   */
  public static InsuranceExplainedPresenterInterface providePresenter(
      InsuranceExplainedModule instance, InsuranceExplainedView view,
      InsuranceExplainedRouterInterface router, SessionData sessionData,
      InsuranceExplainedUiBuilder dynamicUiBuilder, AnalyticsTracker analyticsTracker,
      Engine engine) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(view, router, sessionData, dynamicUiBuilder, analyticsTracker, engine));
  }

  @Override
  public InsuranceExplainedPresenterInterface get() {
    // Six provider lookups happen on every call. Because the module decides how the presenter is
    // built, whether repeated calls return the same presenter depends on the module and the
    // bindings, not on this class.
    return providePresenter(module, viewProvider.get(), routerProvider.get(), sessionDataProvider.get(), dynamicUiBuilderProvider.get(), analyticsTrackerProvider.get(), engineProvider.get());
  }
}
