package garnofen.core.ui.modules.search.presenter

import java.util.Date

/**
 * The rental search's presenter, as its interactor reaches it: told when the search was saved to
 * the recent searches, with the time it was saved.
 */
interface RentalSearchPresenterInterface {
    fun recentSearchAdded(date: Date)
}
