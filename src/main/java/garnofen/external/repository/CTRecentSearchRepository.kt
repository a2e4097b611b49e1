/*
 * Stores and reads recent searches through a database built from the application context, running
 * every query on the supplied executor rather than on the caller's thread. A read first passes the
 * current epoch milliseconds to the DAO's outdated-search deletion. It then maps each stored row
 * into CTRecentSearchData and hands the list to the listener on the executor's thread. Clearing
 * and single-row removal are fire-and-forget, with no result or error callback.
 */
package garnofen.external.repository

import android.content.Context

import garnofen.core.data.dao.ExternalRecentSearchesDao
import garnofen.core.data.helpers.Database
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.db.RecentSearch
import garnofen.external.listener.CTRecentSearchListener
import garnofen.external.model.CTRecentSearchData

import java.util.Date
import java.util.concurrent.ExecutorService

class CTRecentSearchRepository(applicationContext: Context, private val executorService: ExecutorService) {
    private val database: Database = GarnoFenDatabase.build(applicationContext)

    private fun externalRecentSearchesDao() = database.recentSearchesExternalModel()

    /**
     * Null name and type fields become empty strings and a null age becomes 30, so a row with no
     * age is reported with age 30; every other field passes through unchanged, in constructor
     * order.
     */
    private fun mapToCTRecentSearchData(recentSearchDB: RecentSearch): CTRecentSearchData {
        return CTRecentSearchData(
                recentSearchDB.createDate,
                recentSearchDB.pickupName ?: "",
                recentSearchDB.pickupDateTime,
                recentSearchDB.pickupCode,
                recentSearchDB.pickupCountryCode,
                recentSearchDB.pickupAirportCode,
                recentSearchDB.pickupLatitude,
                recentSearchDB.pickupLongitude,
                recentSearchDB.pickupType ?: "",
                recentSearchDB.dropOffName ?: "",
                recentSearchDB.dropOffDateTime,
                recentSearchDB.dropOffCode,
                recentSearchDB.dropOffCountryCode,
                recentSearchDB.dropOffAirportCode,
                recentSearchDB.dropOffLatitude,
                recentSearchDB.dropOffLongitude,
                recentSearchDB.dropOffType ?: "",
                recentSearchDB.age ?: 30
        )
    }

    /**
     * Date().time is read when the task runs on the executor, not when recentSearches was called.
     */
    private fun removeOutdatedSearches(dao: ExternalRecentSearchesDao) = dao.deleteOutdatedSearches(Date().time)

    fun clearRecentSearches() {
        executorService.execute {
            externalRecentSearchesDao().removeAll()
        }
    }

    fun clearStorage() {
        executorService.execute {
            // Unlike clearRecentSearches, this wipes every table of the database, not only recent
            // searches.
            database.clearAllTables()
        }
    }

    fun recentSearches(listener: CTRecentSearchListener) {
        // Failures while getting the DAO, submitting the task or inside the task reach onError.
        try {
            val dao = externalRecentSearchesDao()
            executorService.execute {
                // Returning from the lambda after onError means onSuccess is not called for a
                // failed purge or read.
                val searches = try {
                    removeOutdatedSearches(dao)
                    dao.recentSearches().map {
                        mapToCTRecentSearchData(it)
                    }
                } catch (e: Exception) {
                    // A null exception message is reported as an empty string.
                    listener.onError(e.message ?: "")
                    return@execute
                }
                listener.onSuccess(searches)
            }
        } catch (e: Exception) {
            listener.onError(e.message ?: "")
        }
    }

    /**
     * createdAt goes straight to the DAO as the key of the row to remove; reads expose each row's
     * createDate as the first field of CTRecentSearchData.
     */
    fun removeRecentSearch(createdAt: Long) {
        executorService.execute {
            externalRecentSearchesDao().removeRecentSearch(createdAt)
        }
    }
}
