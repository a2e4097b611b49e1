/*
 * Supplies the calendar screen's presenter and router inside CalendarScope. The router provider
 * casts the shared RouterInterface to the calendar router type. The presenter provider passes that
 * router, the analytics tracker, session data and engine into CalendarDoubleDatePresenter.
 */
package garnofen.core.ui.modules.calendar.di

import garnofen.core.data.scope.Engine
import garnofen.core.data.session.SessionData
import garnofen.core.navigation.RouterInterface
import garnofen.core.ui.modules.calendar.CalendarDoubleDateRouterInterface
import garnofen.core.ui.modules.calendar.presenter.CalendarDoubleDatePresenter
import garnofen.core.ui.modules.calendar.presenter.CalendarPresenterInterface

import e0.b

class CalendarModule {

    @CalendarScope
    fun provideCalendarPresenterInterface(
        router: CalendarDoubleDateRouterInterface,
        analyticsTracker: b,
        sessionData: SessionData,
        engine: Engine,
    ): CalendarPresenterInterface = CalendarDoubleDatePresenter(router, analyticsTracker, sessionData, engine)

    /**
     * Precondition: the bound RouterInterface must also implement
     * CalendarDoubleDateRouterInterface, otherwise the cast throws ClassCastException.
     */
    @CalendarScope
    fun provideCalendarDoubleDateRouter(routerInterface: RouterInterface): CalendarDoubleDateRouterInterface = routerInterface as CalendarDoubleDateRouterInterface
}
