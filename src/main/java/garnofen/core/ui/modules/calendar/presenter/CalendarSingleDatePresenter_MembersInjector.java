/*
 * Fills two fields of a CalendarSingleDatePresenter, languages and mRouter, from a Languages
 * provider and a CalendarSingleDateRouterInterface provider. Both providers are kept from
 * construction and are queried only in injectMembers.
 */
package garnofen.core.ui.modules.calendar.presenter;

import garnofen.core.ui.modules.calendar.CalendarSingleDateRouterInterface;
import garnofen.core.utils.Languages;

import gd.MembersInjector;

import javax.inject.Provider;

public final class CalendarSingleDatePresenter_MembersInjector implements MembersInjector<CalendarSingleDatePresenter> {
    private final Provider<Languages> languagesProvider;
    private final Provider<CalendarSingleDateRouterInterface> mRouterProvider;

    public CalendarSingleDatePresenter_MembersInjector(Provider<Languages> languagesProvider, Provider<CalendarSingleDateRouterInterface> mRouterProvider) {
        this.languagesProvider = languagesProvider;
        this.mRouterProvider = mRouterProvider;
    }

    /**
     * Argument order matches the constructor, with the languages provider first and the router
     * provider second. Swapping them at a call site would not compile because the generic types
     * differ.
     */
    public static MembersInjector<CalendarSingleDatePresenter> create(Provider<Languages> languagesProvider, Provider<CalendarSingleDateRouterInterface> mRouterProvider) {
        return new CalendarSingleDatePresenter_MembersInjector(languagesProvider, mRouterProvider);
    }

    @Override
    public void injectMembers(CalendarSingleDatePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Languages is assigned before the router, so a failing router lookup still leaves
        // languages updated.
        instance.languages = languagesProvider.get();
        instance.mRouter = mRouterProvider.get();
    }
}
