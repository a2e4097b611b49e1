/*
 * Room DAO for the tag table. add skips a row whose insert conflicts, getAll returns every row,
 * and deleteAll empties the table.
 */
package garnofen.core.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import garnofen.core.db.Tag

@Dao
interface TagDao {

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun add(tag: Tag)

    @Query("DELETE FROM tag")
    fun deleteAll()

    @Query("SELECT * FROM tag")
    fun getAll(): List<Tag>
}
