/*
 * Blocking Room queries on the recent_searches table: the three newest searches, and deletes by
 * exact creation time, by pickup time before a given moment, or of every row.
 */
package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Query
import garnofen.core.db.RecentSearch

@Dao
interface ExternalRecentSearchesDao {

    @Query("select * from recent_searches order by createDate DESC limit 3")
    fun recentSearches(): List<RecentSearch>

    @Query("delete from recent_searches where createDate = :createdAt")
    fun removeRecentSearch(createdAt: Long)

    @Query("delete from recent_searches where pickupDateTime < :now")
    fun deleteOutdatedSearches(now: Long)

    @Query("delete from recent_searches")
    fun removeAll()
}
