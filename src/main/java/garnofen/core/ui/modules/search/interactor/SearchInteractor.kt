/*
 * Saves a rental search to the injected recent-searches store and passes the resulting Date to the
 * presenter given through setPresenter. Injection runs in the constructor, so the store is ready
 * before any save.
 */
package garnofen.core.ui.modules.search.interactor

import garnofen.core.base.GarnofenActivity
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.RentalCore
import garnofen.core.db.RecentSearches
import garnofen.core.ui.modules.search.presenter.RentalSearchPresenterInterface

import java.util.Date
import java.util.concurrent.Callable

import javax.inject.Inject

import kr.e_2

import ku.a_2

import kw.b_2

class SearchInteractor(garnofenActivity: GarnofenActivity) : SearchInteractorInterface {
    @Inject
    lateinit var recentSearches: RecentSearches

    lateinit var searchPresenter: RentalSearchPresenterInterface

    init {
        garnofenActivity.appComponent.inject(this)
    }

    /**
     * Must be called before a save completes, because the lateinit presenter is read when the
     * result arrives.
     */
    override fun setPresenter(rentalSearchPresenterInterface: RentalSearchPresenterInterface) {
        searchPresenter = rentalSearchPresenterInterface
    }

    override fun saveRecentSearch(core: RentalCore, ctPassenger: CTPassenger) {
        // store the search in the background, then report the saved date on the main thread
        e_2.a(Callable { recentSearches.addRecentSearch(core) })
                .b(lg.a_2.d())
                .a(a_2.a())
                .b(b_2<Date> { date -> searchPresenter.recentSearchAdded(date) })
    }
}
