package garnofen.core.ui.modules.filters

/**
 * Where the filters screen goes back to.
 */
interface FiltersRouterInterface {
    fun navigateBackToSearchResults()
}
