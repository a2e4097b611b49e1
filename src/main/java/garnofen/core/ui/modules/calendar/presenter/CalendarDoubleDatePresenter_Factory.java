/*
 * Builds CalendarDoubleDatePresenter objects from four injected providers. The constructor only
 * stores the providers. get() pulls one value from each provider, in the order router, analytics
 * tracker, session data, engine, and passes them to newInstance, which calls the presenter
 * constructor directly. create() is a static shortcut for the constructor.
 */
package garnofen.core.ui.modules.calendar.presenter;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;

import e0.AnalyticsTracker;

import javax.inject.Provider;

import q8.Factory;

public final class CalendarDoubleDatePresenter_Factory implements Factory<CalendarDoubleDatePresenter> {
  private final Provider<CalendarDoubleDateRouterInterface> routerProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<SessionData> sessionDataProvider;

  private final Provider<Engine> engineProvider;

  public CalendarDoubleDatePresenter_Factory(
      Provider<CalendarDoubleDateRouterInterface> routerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SessionData> sessionDataProvider,
      Provider<Engine> engineProvider) {
    this.routerProvider = routerProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.sessionDataProvider = sessionDataProvider;
    this.engineProvider = engineProvider;
  }

  public static CalendarDoubleDatePresenter_Factory create(
      Provider<CalendarDoubleDateRouterInterface> routerProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider, Provider<SessionData> sessionDataProvider,
      Provider<Engine> engineProvider) {
    return new CalendarDoubleDatePresenter_Factory(routerProvider, analyticsTrackerProvider,
        sessionDataProvider, engineProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds all four dependencies
   * can skip the provider lookups. The argument order must match the presenter constructor's.
   */
  public static CalendarDoubleDatePresenter newInstance(
      CalendarDoubleDateRouterInterface router, AnalyticsTracker analyticsTracker,
      SessionData sessionData, Engine engine) {
    return new CalendarDoubleDatePresenter(router, analyticsTracker, sessionData, engine);
  }

  /**
   * Calls get() on every provider each time, so whether two presenters share a router or a session
   * depends on how those providers are bound. A new presenter is constructed on every call.
   */
  @Override
  public CalendarDoubleDatePresenter get() {
    return newInstance(routerProvider.get(), analyticsTrackerProvider.get(),
        sessionDataProvider.get(), engineProvider.get());
  }
}
