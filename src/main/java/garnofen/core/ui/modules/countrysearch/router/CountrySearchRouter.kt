package garnofen.core.ui.modules.countrysearch.router

/**
 * Where the country search screen leads: back, or on to the results for a newly chosen region.
 */
interface CountrySearchRouter {
    fun closeCountrySearch()
    fun navigateToAvailabilityResultsWithNewRegion()
}
