package garnofen.core.ui.modules.loading

/**
 * Where the loading screen goes once the load ends, well or not.
 */
interface LoadingRouterInterface {
    fun loadingComplete()

    fun loadingError()

    fun loadingCancelled()
}
