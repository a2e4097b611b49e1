/*
 * Suspend and Flow based Room access to the recent_searches table, with the same read and delete
 * queries as the blocking external DAO.
 */
package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import garnofen.core.db.RecentSearch
import kotlinx.coroutines.flow.Flow

@Dao
interface RecentSearchesDao {

    @Query(RECENT_SEARCH_QUERY)
    fun recentSearches(): Flow<List<RecentSearch>>

    @Deprecated("Use addSearch()")
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun addRecentSearch(recentSearch: RecentSearch?)

    /**
     * IGNORE leaves an existing row with a conflicting key in place and silently drops the new
     * search.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSearch(recentSearch: RecentSearch?)

    @Query("delete from recent_searches where createDate = :createDate")
    suspend fun removeRecentSearch(createDate: Long)

    @Query("delete from recent_searches where pickupDateTime < :now")
    suspend fun deleteOutdatedSearches(now: Long)

    @Query("delete from recent_searches")
    suspend fun removeAll(): Unit?

    companion object {

        // Shared by recentSearches(), whose Flow re-emits the three newest rows whenever the table
        // changes.
        const val RECENT_SEARCH_QUERY = "select * from recent_searches order by createDate DESC limit 3"
    }
}
