/*
 * Exposes CalendarModule's provideCalendarDoubleDateRouter as an injectable provider: get fetches
 * a RouterInterface from the held provider and hands it to the module, and the static method does
 * the same with values already at hand.
 */
package garnofen.core.ui.modules.calendar.di;

import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;

import javax.inject.Provider;

import q8.d;
import q8.i;

public final class CalendarModule_ProvideCalendarDoubleDateRouterFactory implements d<CalendarDoubleDateRouterInterface> {
    private final CalendarModule module;
    private final Provider<RouterInterface> routerInterfaceProvider;

    public CalendarModule_ProvideCalendarDoubleDateRouterFactory(CalendarModule calendarModule, Provider<RouterInterface> provider) {
        this.module = calendarModule;
        this.routerInterfaceProvider = provider;
    }

    public static CalendarModule_ProvideCalendarDoubleDateRouterFactory create(CalendarModule calendarModule, Provider<RouterInterface> provider) {
        return new CalendarModule_ProvideCalendarDoubleDateRouterFactory(calendarModule, provider);
    }

    public static CalendarDoubleDateRouterInterface provideCalendarDoubleDateRouter(CalendarModule calendarModule, RouterInterface routerInterface) {
        // The module's return value is passed through i.f before being returned, and which router
        // comes back is decided entirely by CalendarModule.
        return i.f(calendarModule.provideCalendarDoubleDateRouter(routerInterface));
    }

    @Override // javax.inject.Provider
    public CalendarDoubleDateRouterInterface get() {
        return provideCalendarDoubleDateRouter(this.module, this.routerInterfaceProvider.get());
    }
}
