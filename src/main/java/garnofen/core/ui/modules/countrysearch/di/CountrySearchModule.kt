package garnofen.core.ui.modules.countrysearch.di

import android.content.Context

import garnofen.core.data.session.SessionData
import garnofen.core.ui.modules.countrysearch.CountrySearchFragment
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPhonePresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchSettingsPresenter
import garnofen.core.ui.modules.countrysearch.presenter.DefaultCountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.ui.modules.countrysearch.view.CountrySearchViewImpl
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

/**
 * Builds the country search pieces for a single fragment; each provider is tagged with the same
 * scope.
 */
class CountrySearchModule(private val fragment: CountrySearchFragment) {

    @CountrySearchScope
    fun provideContext(): Context = fragment.requireContext()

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
        view: CountrySearchView,
        interactor: CountrySearchInteractor,
        router: CountrySearchRouter
    ): CountrySearchPresenter

        = when {
            // The settings flag is checked first, so it wins if both flags are set. A missing
            // arguments bundle or key counts as false, which falls through to the default
            // presenter.
            fragment.arguments?.getBoolean("IS_SETTINGS_SCREEN") ?: false -> {
                CountrySearchSettingsPresenter(view, interactor, router)
            }
            fragment.arguments?.getBoolean("IS_PHONE_CODE_SCREEN") ?: false -> {
                CountrySearchPhonePresenter(view, interactor, router)
            }
            else -> {
                DefaultCountrySearchPresenter(view, interactor, router)
            }
        }

    @CountrySearchScope
    fun provideView(
        context: Context
    ): CountrySearchView {
        return CountrySearchViewImpl(context)
    }
}
