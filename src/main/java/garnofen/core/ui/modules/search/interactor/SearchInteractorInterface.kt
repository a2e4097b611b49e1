/*
 * Contract the search presenter uses to wire itself in and to save recent searches.
 */
package garnofen.core.ui.modules.search.interactor

import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.ui.modules.search.presenter.RentalSearchPresenterInterface

interface SearchInteractorInterface {
    fun setPresenter(rentalSearchPresenterInterface: RentalSearchPresenterInterface)
    fun saveRecentSearch(core: RentalCore, ctPassenger: CTPassenger)
}
