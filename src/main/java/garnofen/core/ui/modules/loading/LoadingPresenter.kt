/*
 * Connects itself to the loading interactor and then tells the interactor to start loading.
 */
package garnofen.core.ui.modules.loading

import garnofen.core.ui.modules.loading.interactor.LoadingInteractorInterface

class LoadingPresenter(private val loadingInteractorInterface: LoadingInteractorInterface) : LoadingPresenterInterface {

    override fun init() {
        // Registered before load, so the interactor already holds the presenter when loading
        // begins.
        loadingInteractorInterface.setPresenter(this)
        loadingInteractorInterface.load()
    }
}
