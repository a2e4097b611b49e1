/*
 * Runs a place search screen and returns the chosen place to the view model. onAttach injects the
 * view-model factory and analytics helper, and onViewCreated then connects a code-built
 * SearchLocationsView to SearchLocationsViewModel. Typed text reaches searchByQuery as a flow, and
 * results come back through uiState as either a connection snackbar or a new list. A tapped place
 * is tracked and stored with the config from the arguments, then the screen closes, so the
 * fragment must be created through getInstance.
 */
package garnofen.core.ui.modules.locations

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import garnofen.core.ui.analytics.AnalyticsScreenViewHelper
import garnofen.core.ui.analytics.OnAnalyticsScreenView
import garnofen.core.ui.modules.locations.di.DaggerSearchLocationsComponent
import garnofen.core.ui.modules.locations.di.SearchLocationsModule
import garnofen.core.ui.modules.locations.model.LocationsConfigData
import garnofen.core.ui.modules.locations.view.SearchLocationsView
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel
import garnofen.core.utils.extensions.appComponent
import garnofen.core.utils.extensions.closeFragment
import javax.inject.Inject

/**
 * The search of a pick-up or drop-off place: typed words list the matching places, and the one
 * tapped becomes the search's place.
 */
class LocationsFragment : Fragment(), OnAnalyticsScreenView {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analyticsScreenViewHelper: AnalyticsScreenViewHelper

    /**
     * The factory lambda runs on first access, so viewModel must not be read before onAttach has
     * injected viewModelFactory, or the lateinit read throws.
     */
    private val viewModel: SearchLocationsViewModel by viewModels { viewModelFactory }

    /**
     * Read again from the arguments on each access; the !! throws when the fragment was built
     * without getInstance's bundle.
     */
    private val config: LocationsConfigData
        get() = requireArguments().getParcelable(CONFIG_KEY)!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so both lateinit fields are set before onViewCreated, and through
        // it the viewModel delegate, first use them.
        DaggerSearchLocationsComponent.builder()
            .appComponent(appComponent())
            .searchLocationsModule(SearchLocationsModule(context))
            .build()
            .inject(this)
    }

    /**
     * The view is built in code rather than inflated, and onViewCreated casts it back to
     * SearchLocationsView, so the two methods must agree on the type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SearchLocationsView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val searchView = view as SearchLocationsView
        searchView.bind { closeFragment() }
        searchView.onLocationClick { location ->
            viewModel.trackLocationSelected(config.isPickUp, location.name.orEmpty())
            // The place is tracked and stored before closeFragment, so the choice is recorded
            // before the screen goes.
            viewModel.setLocationDetails(config, location)
            closeFragment()
        }
        // A network error only shows the snackbar and leaves the current list in place; null
        // locations become an empty list and clear it.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            if (state.isNetworkError) searchView.showSnackbarConnectionError() else searchView.update(state.locations.orEmpty())
        }
        // This runs on every view creation, so a recreated view passes its own query flow to the
        // view model again.
        viewModel.searchByQuery(searchView.searchQueryFlow())
    }

    override fun onScreenViewEvent() {
        analyticsScreenViewHelper.trackScreenView("locations")
    }

    companion object {
        private const val CONFIG_KEY = "LOCATION_CONFIG"

        /**
         * The config keeps returnToSameLocation at its default of true; the transition flag is
         * stored under its own literal key beside the config.
         */
        fun getInstance(isPickUp: Boolean, isEditSearchMode: Boolean, shouldReverseTransition: Boolean) = LocationsFragment().apply {
            arguments = bundleOf(
                CONFIG_KEY to LocationsConfigData(isPickUp, isEditSearchMode),
                "SHOULD_REVERSE_TRANSITION" to shouldReverseTransition
            )
        }
    }
}
