/*
 * Hosts the country search screen as a Fragment. onCreateView builds a Dagger component from the
 * host activity's appComponent and a CountrySearchProvider bound to this fragment, injects the
 * presenter and view, and returns the view's root. onViewCreated then starts the presenter, so the
 * presenter only runs after injection has filled both lateinit fields.
 */
package garnofen.core.ui.modules.countrysearch

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.countrysearch.di.CountrySearchProvider
import garnofen.core.ui.modules.countrysearch.di.DaggerCountrySearchComponent
import garnofen.core.ui.modules.countrysearch.presenter.CountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView

import javax.inject.Inject

class CountrySearchModule : Fragment() {

    @Inject
    lateinit var presenter: CountrySearchPresenter

    // Getter renamed so it does not clash with Fragment.getView()
    @Inject
    @get:JvmName("getView_2")
    lateinit var view: CountrySearchView

    /**
     * Injection happens here because the host activity must be a GarnofenActivity; any other
     * host makes this cast throw ClassCastException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val injector = DaggerCountrySearchComponent.builder()
                .appComponent((activity as GarnofenActivity).appComponent)
                .countrySearchProvider(CountrySearchProvider(this))
                .build()

        // Injection must come before the next line, because reading the lateinit view field before
        // it is set throws UninitializedPropertyAccessException.
        injector.inject(this)
        // this.view is the injected CountrySearchView property, not the Fragment's own view, which
        // has no value until this method returns.
        return this.view.getView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only after onCreateView has returned the view's root, so the presenter works
        // on a view that is already built and attached.
        presenter.onCreate()
    }
}
