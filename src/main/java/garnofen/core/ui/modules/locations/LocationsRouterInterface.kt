/*
 * Navigation actions of the location screen: choose a location, go back, or reopen a recent
 * search.
 */
package garnofen.core.ui.modules.locations

import garnofen.core.data.scope.Location

interface LocationsRouterInterface {
    fun locationItemClicked(config: LocationsConfig, location: Location)
    fun locationBack()
    fun recentSearchClicked(config: LocationsConfig)
}
