/*
 * Injects the router of a CalendarDoubleDatePresenter, taking a CalendarDoubleDateRouterInterface
 * from the parent calendar package through a provider stored at construction.
 */
package garnofen.core.ui.modules.calendar.presenter;

import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface;

import gd.MembersInjector;

import javax.inject.Provider;

public final class CalendarDoubleDatePresenter_MembersInjector implements MembersInjector<CalendarDoubleDatePresenter> {
    private final Provider<CalendarDoubleDateRouterInterface> routerProvider;

    public CalendarDoubleDatePresenter_MembersInjector(Provider<CalendarDoubleDateRouterInterface> routerProvider) {
        this.routerProvider = routerProvider;
    }

    /**
     * This static factory only forwards to the constructor; the provider is not called here.
     */
    public static MembersInjector<CalendarDoubleDatePresenter> create(Provider<CalendarDoubleDateRouterInterface> routerProvider) {
        return new CalendarDoubleDatePresenter_MembersInjector(routerProvider);
    }

    @Override
    public void injectMembers(CalendarDoubleDatePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // There is one get per injection, and any router already in the field is replaced.
        instance.router = routerProvider.get();
    }
}
