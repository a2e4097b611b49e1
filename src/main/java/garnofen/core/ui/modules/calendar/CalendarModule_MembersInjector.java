/*
 * Hands a CalendarModule its calendarPresenter, a CalendarPresenterInterface from the presenter
 * subpackage, fetched from the stored provider on every injectMembers call.
 */
package garnofen.core.ui.modules.calendar;

import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface;

import gd.MembersInjector;

import javax.inject.Provider;

public final class CalendarModule_MembersInjector implements MembersInjector<CalendarModule> {
    private final Provider<CalendarPresenterInterface> calendarPresenterProvider;

    public CalendarModule_MembersInjector(Provider<CalendarPresenterInterface> calendarPresenterProvider) {
        this.calendarPresenterProvider = calendarPresenterProvider;
    }

    public static MembersInjector<CalendarModule> create(Provider<CalendarPresenterInterface> calendarPresenterProvider) {
        return new CalendarModule_MembersInjector(calendarPresenterProvider);
    }

    @Override
    public void injectMembers(CalendarModule instance) {
        // The null check comes first, so a null module is reported before the provider is asked
        // for a presenter that would only be discarded.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.calendarPresenter = calendarPresenterProvider.get();
    }
}
