/*
 * Declares how loading starts and how a presenter is attached; LoadingInteractor implements it.
 */
package garnofen.core.ui.modules.loading.interactor

import garnofen.core.ui.modules.loading.LoadingPresenterInterface

interface LoadingInteractorInterface {
    fun load()

    fun setPresenter(loadingPresenterInterface: LoadingPresenterInterface)
}
