package garnofen.core.ui.modules.loading

/**
 * The loading screen's presenter: init starts the interactor's loading.
 */
interface LoadingPresenterInterface {
    fun init()
}
