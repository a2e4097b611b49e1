package garnofen.core.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A tracking tag waiting to be sent. sid, qid, id and cid are the engine's session, query,
 * engine-load and customer ids.
 */
@Entity(tableName = "tag")
data class Tag(
    val detail: String?,
    val sid: String?,
    val qid: String?,
    val id: String?,
    val tag: String?,
    val container: String?,
    val step: String?,
    val timestamp: String?,
    val cid: String?
) {
    @PrimaryKey(autoGenerate = true)
    var tagDbId: Long? = null
}
