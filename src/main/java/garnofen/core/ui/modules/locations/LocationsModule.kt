/*
 * A screen fragment for location search that takes its presenter from the hosting activity's
 * injector, inflates the search layout, and passes the view and itself to the presenter once the
 * view exists. A VisibilityUtility wrapped around the inflated view gets the user-visible hint
 * both when the view is built and on every later change. getInstance is the way in: it packs the
 * launch options into a LocationsConfig parcelable stored in the fragment arguments under
 * LOCATION_CONFIG.
 */
package garnofen.core.ui.modules.locations

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import garnofen.core.R
import garnofen.core.base.GarnofenActivity
import garnofen.core.ui.modules.vehicle.detail.VisibilityUtility
import javax.inject.Inject
import kotlin.jvm.JvmOverloads

class LocationsModule : Fragment() {

    @Inject
    lateinit var mLocationsPresenterInterface: LocationsPresenterInterface

    lateinit var visibilityUtility: VisibilityUtility

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A pager can set the hint before onCreateView runs, and reading the lateinit field then
        // would throw. Such early hints are only kept by the base Fragment.
        if (::visibilityUtility.isInitialized) {
            visibilityUtility.setUserVisibleHint(isVisibleToUser)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (activity as GarnofenActivity).appComponent.inject(this)
        val view: View = inflater.inflate(R.layout.ct_locations_search, container, false)
        visibilityUtility = VisibilityUtility(view)
        // Forwards any hint that arrived before the view existed.
        visibilityUtility.setUserVisibleHint(userVisibleHint)
        return visibilityUtility.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mLocationsPresenterInterface.init(view, this@LocationsModule)
    }

    companion object {

        const val LOCATION_CONFIG = "LOCATION_CONFIG"

        /**
         * Java callers get overloads that drop isRecentSearch and the coordinates from the right.
         * Kotlin callers who skip them must name isEditSearchMode and isSplashFlow.
         */
        @JvmOverloads
        fun getInstance(
                isPickup: Boolean,
                isRecentSearch: Boolean = true,
                latitude: String = "",
                longitude: String = "",
                isEditSearchMode: Boolean,
                isSplashFlow: Boolean): LocationsModule {
            val locationsModule = LocationsModule()
            val arguments = Bundle()
            val config = LocationsConfig(
                    isPickup = isPickup,
                    isEditSearchMode = isEditSearchMode,
                    predefinedLatitude = latitude,
                    predefinedLongitude = longitude,
                    isRecentSearch = isRecentSearch,
                    isSplashFlow = isSplashFlow)
            arguments.putParcelable(LOCATION_CONFIG, config)
            // Options go in the arguments bundle so they are restored when the system recreates
            // the fragment.
            locationsModule.arguments = arguments
            return locationsModule
        }
    }
}
