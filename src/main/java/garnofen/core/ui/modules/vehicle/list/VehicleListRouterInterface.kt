package garnofen.core.ui.modules.vehicle.list

import garnofen.core.ui.modules.filters.FiltersInteractor

/**
 * Where the search results screen goes: the chosen car, the filters, the edited search or back.
 */
interface VehicleListRouterInterface {
    fun navigateToEditSearchScreen()

    fun resultSelected(isZeroExcess: Boolean, shouldShowInsuranceModal: Boolean)

    fun navigateBackFromSearchResults()

    fun openFilters(interactor: FiltersInteractor)
}
