/*
 * Prunes stored recent searches whose pickup time has passed before returning them, and records
 * new searches stamped with the current time.
 */
package garnofen.core.db

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.RentalCore

import java.util.Date

internal class RecentSearches (private val database: Database) {

    fun getRecentSearches(): List<RecentSearch>{
        val cleanupDate = Date()

        // Drop searches whose pickup time has already passed
        val searches = database.recentSearchesModel().topRecentSearches

        for (search in searches) {
            if (search.pickupDateTime < cleanupDate.time) {
                // Removal is keyed by createDate. The list is read again afterwards so the result
                // leaves out what was just removed; a pickup exactly at now is kept.
                database.recentSearchesModel().removeRecentSearch(search.createDate)
            }
        }

        return database.recentSearchesModel().topRecentSearches
    }

    fun addRecentSearch(core: RentalCore): Date {
        val now = Date()
        val search = RecentSearch(core, now.time)
        database.recentSearchesModel().addRecentSearch(search)

        // Returns the same Date whose milliseconds went into the stored entry.
        return now
    }
}
