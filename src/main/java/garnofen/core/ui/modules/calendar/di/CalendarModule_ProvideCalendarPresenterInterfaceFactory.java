/*
 * Produces a CalendarPresenterInterface by delegating to CalendarModule with four dependencies: a
 * calendar router, the value of type b held in analyticsTrackerProvider, session data and an
 * Engine. get resolves each provider anew and forwards the values, and the static method makes the
 * same call with values already resolved. The module alone decides how the presenter is built.
 */
package garnofen.core.ui.modules.calendar.di;

import garnofen.core.data.scope.Engine;
import garnofen.core.data.session.SessionData;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import e0.b;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class CalendarModule_ProvideCalendarPresenterInterfaceFactory implements d<CalendarPresenterInterface> {
    private final Provider<b> analyticsTrackerProvider;
    private final Provider<Engine> engineProvider;
    private final CalendarModule module;
    private final Provider<SessionData> sessionDataProvider;
    private final Provider<CalendarDoubleDateRouterInterface> routerProvider;

    /**
     * The router provider comes first and the b provider second; the arguments are positional, so
     * callers must keep this order, which differs from the order the fields are declared in.
     */
    public CalendarModule_ProvideCalendarPresenterInterfaceFactory(CalendarModule calendarModule, Provider<CalendarDoubleDateRouterInterface> provider, Provider<b> provider2, Provider<SessionData> provider3, Provider<Engine> provider4) {
        this.module = calendarModule;
        this.routerProvider = provider;
        this.analyticsTrackerProvider = provider2;
        this.sessionDataProvider = provider3;
        this.engineProvider = provider4;
    }

    public static CalendarModule_ProvideCalendarPresenterInterfaceFactory create(CalendarModule calendarModule, Provider<CalendarDoubleDateRouterInterface> provider, Provider<b> provider2, Provider<SessionData> provider3, Provider<Engine> provider4) {
        return new CalendarModule_ProvideCalendarPresenterInterfaceFactory(calendarModule, provider, provider2, provider3, provider4);
    }

    public static CalendarPresenterInterface provideCalendarPresenterInterface(CalendarModule calendarModule, CalendarDoubleDateRouterInterface calendarDoubleDateRouterInterface, b analyticsTracker, SessionData sessionData, Engine engine) {
        return i.f(calendarModule.provideCalendarPresenterInterface(calendarDoubleDateRouterInterface, analyticsTracker, sessionData, engine));
    }

    @Override // javax.inject.Provider
    public CalendarPresenterInterface get() {
        // Providers are read in router, b, session, engine order, and a new presenter is requested
        // from the module on every get.
        return provideCalendarPresenterInterface(this.module, this.routerProvider.get(), this.analyticsTrackerProvider.get(), this.sessionDataProvider.get(), this.engineProvider.get());
    }
}
