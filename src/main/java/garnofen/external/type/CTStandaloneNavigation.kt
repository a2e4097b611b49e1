package garnofen.external.type

import garnofen.external.model.CTRecentSearchData

/**
 * Sealed interface with all possible launch navigation
 * Each property has different types of data,
 * To know what type it has, see the comment on their specific item
 */
sealed interface CTStandaloneNavigation {
    /**
     * Launches the SDK on the Availability page
     */
    object CTNavigateToAvailability : CTStandaloneNavigation

    /**
     * Default target of CTSdkFlow.Standalone when no navigation is given. Carries no data.
     */
    object CTNavigateToLanding : CTStandaloneNavigation

    /**
     * Launches the SDK on the Availability page for a recent search
     * @param recentSearch The search from the Recent Searches collection to show availability for
     */
    class CTNavigateToAvailabilityWithRecentSearch(val recentSearch: CTRecentSearchData) : CTStandaloneNavigation

    /**
     * Launches the SDK on the Availability page with a pinned vehicle
     * @param vehicleRefId To display the selected pinned vehicle
     */
    class CTNavigateToAvailabilityWithPinnedVehicle(val vehicleRefId: String) : CTStandaloneNavigation

    /**
     * Carries no data, like CTNavigateToAvailability and CTNavigateToLanding.
     */
    object CTNavigateToSearch : CTStandaloneNavigation

    /**
     * Launches the SDK on the page mapped to a deeplink URL
     * @param url To redirect the user to the specified URL, provide a full URL destination deeplink here
     */
    class CTNavigateWithDeepLink(val url: String?) : CTStandaloneNavigation
}
