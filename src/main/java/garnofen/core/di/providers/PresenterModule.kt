/*
 * Builds the presenter for the filters screen and the one for the add-extras screen. Neither
 * provider is scoped, so each injection gets a new presenter. FiltersModule makes
 * FiltersInteractor a singleton, so every FiltersPresenter built here works on the same interactor
 * and sees the same filter state.
 */
package garnofen.core.di.providers

import analytics.AnalyticsTracker

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.extras.ExtrasTrackEventUseCase
import garnofen.core.ui.modules.extras.submodule.AddExtrasPresenter
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.filters.FiltersInteractor
import garnofen.core.ui.modules.filters.presenter.FiltersPresenter
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import dagger.Module
import dagger.Provides

/**
 * The presenters of the filters screen, which the app's component hands to FiltersFragment, and
 * of the add-extras screen.
 */
@Module
class PresenterModule {

    @Provides
    fun provideFiltersPresenterInterface(
        filters: Filters,
        languages: Languages,
        tagging: Tagging,
        filtersInteractor: FiltersInteractor,
        analyticsTracker: AnalyticsTracker
    ): FiltersPresenter = FiltersPresenter(filters, languages, tagging, filtersInteractor, analyticsTracker)

    @Provides
    fun provideAddExtrasPresenter(
        sessionData: SessionData,
        tagging: Tagging,
        extrasTrackEventUseCase: ExtrasTrackEventUseCase
    ): AddExtrasPresenter = AddExtrasPresenter(sessionData, tagging, extrasTrackEventUseCase)
}
