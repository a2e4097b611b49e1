/*
 * Stores tagging events through the database's tagModel. addTag stamps each event with the
 * session, query, engine-load and unique ids that the shared Engine holds at call time, and the
 * other two methods clear or read back the stored tags.
 */
package garnofen.core.db

import android.util.Log

import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.Engine

class Tags(
    private val database: Database,
    private val engine: Engine
    ) {

    fun addTag(
        detail: String,
        tag: String,
        container: String,
        step: String,
        timestamp: String
        ) {
        if (engine.queryID == null) {
            Log.d("Tags", "queryId is null")
        } else {
            Log.d("Tags", "queryId is available" + engine.queryID)
        }

        // Any Engine id that is null is stored as an empty string.
        val newTag = Tag(
            detail,
            engine.sessionID ?: "",
            engine.queryID ?: "",
            engine.engineLoadID ?: "",
            tag,
            container,
            step,
            timestamp,
            engine.uniqueID ?: ""
        )
        database.tagModel().add(newTag)
    }

    fun deleteAllTags(){
        database.tagModel().deleteAll()
    }

    fun getAllTagging() = database.tagModel().getAll()
}
