/*
 * Presenter contract for the location screen: view setup from a fragment, result setters for
 * searches and recent searches, and back handling.
 */
package garnofen.core.ui.modules.locations

import android.view.View
import garnofen.core.data.scope.Location
import garnofen.core.db.RecentSearch

interface LocationsPresenterInterface {
    fun setLocations(locations: List<Location>)
    fun setRecentSearches(recentSearches: List<RecentSearch>)
    fun onBackPressed()
    fun init(rootView: View, fragment: LocationsFragment)
}
