package garnofen.core.db

import garnofen.core.data.dao.RecentSearchesDao
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.RentalCore

import kotlinx.coroutines.flow.Flow

import java.util.Date

import javax.inject.Inject

/**
 * Provide the ability to retrieve the last recent top searches performed
 */
class RecentSearchesRepository @Inject constructor(private val database: Database) {

    /**
     * add a search start criteria on the storage
     *
     * @param core the RentalCore search criteria to be added later retrieved
     * @return a date and time when the search was added
     */
    suspend fun addSearch(core: RentalCore):Date{
        // The same instant is both stored as createDate and returned, so callers can later pass
        // its millisecond value to remove().
        val now = Date()
        val recentSearch = RecentSearch(
            core = core,
            createDate = now.time
        )
        database.recentSearchesModel().addSearch(recentSearch)
        return now
    }

    /**
     * Remove a search performed from the storage
     *
     * @param createDate the search identified by the date and time it was performed
     */
    suspend fun remove(createDate:Long){
        // Searches are matched only by their creation time in epoch milliseconds.
        database.recentSearchesModel().removeRecentSearch(createDate)
    }

    /**
     * Clear/Delete all the searches currently stored
     *
     */
    suspend fun removeAll(){
        database.recentSearchesModel().removeAll()
    }

    /**
     * Retrieve the top most recent searches performed, after deleting the outdated ones
     *
     * @return the recent searches provided by the storage
     */
    suspend fun topMostRecent(): Flow<List<RecentSearch>>{
        val dao: RecentSearchesDao = database.recentSearchesModel()
        // Outdated rows are purged before reading, so the returned list never holds them. The DAO
        // decides which rows count as outdated, using the current time in milliseconds.
        val date = Date(Date().time)
        dao.deleteOutdatedSearches(date.time)

        return dao.recentSearches()
    }
}
