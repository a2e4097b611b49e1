package garnofen.core.ui.modules.calendar.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import analytics.AnalyticsTracker;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarModule_ProvideCalendarPresenterInterfaceFactory implements Factory<CalendarPresenterInterface> {
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;
    private final Provider<Engine> engineProvider;
    private final CalendarModule module;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<CalendarDoubleDateRouterInterface> routerProvider;

    /**
     * The constructor order (module, router, tracker, session data, engine) differs from the field
     * declarations. create and provideCalendarPresenterInterface follow the constructor order, so
     * all three must change together.
     */
    public CalendarModule_ProvideCalendarPresenterInterfaceFactory(CalendarModule calendarModule, Provider<CalendarDoubleDateRouterInterface> provider, Provider<AnalyticsTracker> provider2, Provider<SessionData> provider3, Provider<Engine> provider4) {
        this.module = calendarModule;
        this.routerProvider = provider;
        this.analyticsTrackerProvider = provider2;
        this.sessionDataProvider = provider3;
        this.engineProvider = provider4;
    }

    public static CalendarModule_ProvideCalendarPresenterInterfaceFactory create(CalendarModule calendarModule, Provider<CalendarDoubleDateRouterInterface> provider, Provider<AnalyticsTracker> provider2, Provider<SessionData> provider3, Provider<Engine> provider4) {
        return new CalendarModule_ProvideCalendarPresenterInterfaceFactory(calendarModule, provider, provider2, provider3, provider4);
    }

    public static CalendarPresenterInterface provideCalendarPresenterInterface(CalendarModule calendarModule, CalendarDoubleDateRouterInterface calendarDoubleDateRouterInterface, AnalyticsTracker analyticsTracker, SessionData sessionData, Engine engine) {
        return Preconditions.checkNotNullFromProvides(calendarModule.provideCalendarPresenterInterface(calendarDoubleDateRouterInterface, analyticsTracker, sessionData, engine));
    }

    @Override // javax.inject.Provider
    public CalendarPresenterInterface get() {
        // The router provider is queried first, then tracker, session data and engine. A new
        // presenter is requested from the module on every call.
        return provideCalendarPresenterInterface(this.module, this.routerProvider.get(), this.analyticsTrackerProvider.get(), this.sessionDataProvider.get(), this.engineProvider.get());
    }
}
