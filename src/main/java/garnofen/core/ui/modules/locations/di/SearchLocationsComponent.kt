package garnofen.core.ui.modules.locations.di

import garnofen.core.ui.modules.locations.LocationsFragment

/**
 * The locations search's component; DaggerSearchLocationsComponent builds it on the AppComponent.
 */
interface SearchLocationsComponent {
    fun inject(fragment: LocationsFragment)
}
