/*
 * Builds the country search's interactor and chooses its presenter from the CountrySearchEnum
 * given to the module; both providers carry CountrySearchScope. The presenter is picked by a
 * `when` expression over that enum, so it must stay exhaustive, and any new enum value needs its
 * own branch here before this compiles.
 */
package garnofen.core.ui.modules.countrysearch.di

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchSettingsPresenter
import garnofen.core.ui.modules.countrysearch.presenter.DefaultCountrySearchPresenter
import garnofen.core.ui.modules.settings.CountrySearchEnum
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

class CountrySearchModule(private val countrySearchEnum: CountrySearchEnum) {

    @CountrySearchScope
    fun provideInteractor(
        sessionData: SessionData,
        languages: Languages,
        tagging: Tagging
    ): CountrySearchInteractor {
        return CountrySearchInteractor(sessionData, languages, tagging)
    }

    @CountrySearchScope
    fun providePresenter(
        interactor: CountrySearchInteractor
    ): CountrySearchPresenter

        = when (countrySearchEnum) {
            // Opened to refresh the results: another country is confirmed first, then the
            // results reload for it.
            CountrySearchEnum.COUNTRY_NAME_REFRESH -> {
                DefaultCountrySearchPresenter(interactor)
            }
            // Settings mode gets the presenter that stores the picked country and closes at once,
            // with no confirmation dialog.
            CountrySearchEnum.COUNTRY_NAME_NO_REFRESH -> {
                CountrySearchSettingsPresenter(interactor)
            }
        }
}
