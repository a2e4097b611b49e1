package garnofen.api.gson

import garnofen.core.data.scope.Engine

import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext

/**
 * The engine's tracking ids, under the keys the booking request's TPA extensions write them.
 */
internal fun engineTracking(engine: Engine, context: JsonSerializationContext): JsonObject = JsonObject().apply {
    add("SessionID", context.serialize(engine.sessionID))
    add("EngineLoadID", context.serialize(engine.engineLoadID))
    add("CustomerID", context.serialize(engine.uniqueID))
    add("QueryID", context.serialize(engine.queryID))
}
