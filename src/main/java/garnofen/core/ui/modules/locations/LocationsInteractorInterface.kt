/*
 * Contract that LocationsInteractor fulfils for the presenter: searching, recent searches,
 * coordinate lookup and config retrieval, plus the setters that wire in the presenter and fragment
 * those calls depend on.
 */
package garnofen.core.ui.modules.locations

import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch

interface LocationsInteractorInterface {
    fun searchLocations(query: String, latitude: String?, longitude: String?)
    fun setPresenter(locationsPresenterInterface: LocationsPresenterInterface)
    fun setModule(fragment: LocationsFragment)
    fun loadRecentSearches()
    fun fetchLongitudeLatitude(location: Location): Location
    fun isLatLngEmpty(location: Location): Boolean
    fun isExternalIdEmpty(location: Location): Boolean
    fun setRecentSearches(recentSearch: RecentSearch)
    fun retrieveLocationsConfig(): LocationsConfig?
}
