/*
 * Fetches and prepares location data for the locations screen and hands the results to a
 * presenter. searchLocations turns API search results into Location objects, loadRecentSearches
 * reads stored recent searches, and fetchLongitudeLatitude fills in coordinates from a separate
 * utility request. Results reach the screen only through the presenter given to setPresenter, and
 * retrieveLocationsConfig reads the fragment given to setModule. Both fields are lateinit, so
 * those setters must run before the calls that use them.
 */
package garnofen.core.ui.modules.locations

import android.util.Log

import garnofen.api.ota.common.locations.api.LocationsAPI
import garnofen.api.ota.common.locations.search.LocationDetail
import garnofen.api.ota.common.locations.search.LocationSearchRS
import garnofen.api.ota.common.util.Callback
import garnofen.api.ota.common.util.UtilAPI
import garnofen.api.ota.common.util.UtilRS
import garnofen.core.data.scope.Location
import garnofen.core.data.session.SessionData
import garnofen.core.db.RecentSearch
import garnofen.core.db.RecentSearches
import garnofen.core.utils.Reporting

import ix.e_2
import ix.k_2

import ja.a_2

import jm.a_2 as Schedulers

import java.util.concurrent.Callable

import jc.b_2

class LocationsInteractor(private val utilAPI: UtilAPI,
                                   private val locationsAPI: LocationsAPI,
                                   private val reporting: Reporting,
                                   private val recentSearches: RecentSearches,
                                   private val sessionData: SessionData): LocationsInteractorInterface {
    private lateinit var mLocationsPresenterInterface: LocationsPresenterInterface
    private lateinit var locationsFragment: LocationsFragment

    override fun searchLocations(query: String, latitude: String?, longitude: String?) = locationsAPI.executeSearch(query, latitude, longitude, object : k_2<LocationSearchRS>() {
        // On failure the error is logged and reported, and the presenter receives nothing.
        override fun onError(e: Throwable) {
            Log.e(TAG, e.message, e)
            reporting.sendReport("error", "data_fetch", "locations search", e.message)

        }
        override fun onNext(results: LocationSearchRS) {
            val locations: MutableList<Location> = ArrayList<Location>()
            // A response without matchedLocations still sends an empty list to the presenter; when
            // matchedLocations is present, a null locationDetail makes the !! throw.
            if (null != results.matchedLocations) {
                val locationDetails: List<LocationDetail> = results.matchedLocations.locationDetail!!
                for (detail in locationDetails) {
                    locations.add(Location(detail))
                }
            }
            mLocationsPresenterInterface.setLocations(locations)
        }
        override fun onCompleted() {
        }
    })

    override fun setPresenter(locationsPresenterInterface: LocationsPresenterInterface) {
        this.mLocationsPresenterInterface = locationsPresenterInterface
    }

    override fun setModule(fragment: LocationsFragment) {
        this.locationsFragment = fragment
    }

    override fun loadRecentSearches() {
        // The stored recent searches are read inside a Callable, and the resulting list goes to
        // the presenter's setRecentSearches.
        e_2.a(Callable<List<RecentSearch>> {
            return@Callable recentSearches.getRecentSearches()
        })
                .b(Schedulers.d())
                .a(a_2.a())
                .b(b_2<List<RecentSearch>> { recentSearchesList -> mLocationsPresenterInterface.setRecentSearches(recentSearchesList) })
    }

    /**
     * Returns the same location object it was given. A request is made only when externalId is
     * non-null, and latitude, longitude and codeContext "GEO" are set on that object only inside
     * onSuccess. On error the location keeps its previous values.
     */
    override fun fetchLongitudeLatitude(location: Location): Location {
        location.externalId?.let {
            utilAPI.fetchCTUtils(it,
                    object : Callback<UtilRS>() {
                        override fun onSuccess(value: UtilRS) {
                            location.latitude = value.result.lat
                            location.longitude = value.result.lng
                            location.codeContext = "GEO"
                        }
                        override fun onError() {
                            Log.e(TAG, "error fetching utils")
                            reporting.sendReport("error", "data_fetch", "CTUtils", "Fetching latitude and longitude")
                        }
                    })
        }
        return location
    }

    /**
     * Both coordinates must equal exactly 0.0; a null coordinate yields false.
     */
    override fun isLatLngEmpty(location: Location): Boolean {
        val latitude = location.latitude?.toDouble()
        val longitude = location.longitude?.toDouble()

        return latitude == 0.0 && longitude == 0.0
    }

    /**
     * True for a null or empty externalId, the case in which fetchLongitudeLatitude sends no
     * request.
     */
    override fun isExternalIdEmpty(location: Location): Boolean = location.externalId.isNullOrEmpty()

    override fun setRecentSearches(recentSearch: RecentSearch) {
        val rentalCore = sessionData.rentalCore()

        rentalCore.fromRecentSearch(recentSearch)
    }

    companion object {
        private const val TAG = "LocationsInteractor"
    }

    /**
     * Null when the fragment has no arguments or nothing stored under "LOCATION_CONFIG".
     */
    override fun retrieveLocationsConfig(): LocationsConfig? {
        return locationsFragment.arguments?.getParcelable("LOCATION_CONFIG")
    }
}
