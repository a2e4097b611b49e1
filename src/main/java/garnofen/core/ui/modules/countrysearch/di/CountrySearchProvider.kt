/*
 * Supplies the Dagger bindings for the country search screen, each marked CountrySearchScope so
 * one component creates at most one instance of each. The fragment passed in is the source of the
 * Context, which feeds the view, and the router's target. The presenter is assembled from the
 * scoped view, interactor and router. The interactor's six dependencies come from bindings outside
 * this module, such as the appComponent given to the builder.
 */
package garnofen.core.ui.modules.countrysearch.di

import android.content.Context

import garnofen.api.local.LocalData
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.ui.modules.countrysearch.CountrySearchModule
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractorImpl
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenterImpl
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouter
import garnofen.core.ui.modules.countrysearch.router.CountrySearchRouterImpl
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.ui.modules.countrysearch.view.CountrySearchViewImpl
import garnofen.core.utils.Languages
import garnofen.core.utils.tagging.Tagging

import dagger.Module
import dagger.Provides

@Module
class CountrySearchProvider(private val fragment: CountrySearchModule) {

    @CountrySearchScope
    @Provides
    fun provideContext(): Context {
        // requireContext throws IllegalStateException when the fragment is not attached; the
        // component is built inside onCreateView, where the fragment has a context.
        return fragment.requireContext()
    }

    @CountrySearchScope
    @Provides
    fun provideView(context: Context): CountrySearchView {
        return CountrySearchViewImpl(context)
    }

    @CountrySearchScope
    @Provides
    fun providePresenter(view: CountrySearchView, interactor: CountrySearchInteractor, router: CountrySearchRouter)
            : CountrySearchPresenter {
        // Because the view binding is scoped, the presenter holds the very CountrySearchView
        // instance that is injected into the fragment and whose root the fragment returns.
        return CountrySearchPresenterImpl(view, interactor, router)
    }

    @CountrySearchScope
    @Provides
    fun provideInteractor(localData: LocalData, languages: Languages, settings: Settings, rentalCore: RentalCore,
                          passenger: CTPassenger, tagging: Tagging): CountrySearchInteractor {
        return CountrySearchInteractorImpl(localData, languages, settings, rentalCore, passenger, tagging)
    }

    @CountrySearchScope
    @Provides
    fun provideRouter(): CountrySearchRouter {
        // The router keeps a reference to the fragment itself, so its navigation calls act from
        // this fragment.
        return CountrySearchRouterImpl(fragment)
    }
}
