/*
 * Wraps the recent-searches DAO so that each public operation runs on the injected executor rather
 * than on the caller's thread. Only recentSearches reports back, through RecentSearchesCallback
 * and on the executor thread; clearing and removal return nothing to the caller.
 */
package garnofen.core.db

import garnofen.core.data.dao.ExternalRecentSearchesDao
import garnofen.core.data.helpers.Database

import java.util.Date
import java.util.concurrent.ExecutorService

class GarnoFenRecentSearchesRepository(private val database: Database,
                                         private val executorService: ExecutorService){

    private fun externalRecentSearchesDao(): ExternalRecentSearchesDao {
        return database.recentSearchesExternalModel()
    }

    fun clearRecentSearches(){
        executorService.execute {
            externalRecentSearchesDao().removeAll()
        }
    }


    fun clearStorage(){
        executorService.execute {
            database.clearAllTables()
        }
    }

    fun recentSearches(callback: RecentSearchesCallback){
        try {
            executorService.execute {
                val result = try {
                    val dao = externalRecentSearchesDao()
                    // Passes the current time in epoch milliseconds, so outdated rows are deleted
                    // before the read and are not returned.
                    dao.deleteOutdatedSearches(Date().time)
                    dao.recentSearches()
                } catch (e: Exception) {
                    callback.onError(e.message?:"")
                    return@execute
                }
                // A null DAO result is turned into an empty list.
                callback.onSuccess(result.orEmpty())
            }
        } catch (e:Exception){
            callback.onError(e.message?:"")
        }
    }

    fun removeRecentSearch(createDate: Long){
        executorService.execute {
            externalRecentSearchesDao().removeRecentSearch(createDate)
        }
    }

}
