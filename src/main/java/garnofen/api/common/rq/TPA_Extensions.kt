/*
 * Writes the engine's extensions of an availability request as one JSON object. serialize reads
 * every value from src, not from the receiver, so one instance can act as the Gson serializer for
 * any TPA_Extensions. Each field goes under its own key, and an engine adds a nested Tracking
 * object.
 */
package garnofen.api.common.rq

import garnofen.core.data.scope.Engine

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.io.Serializable
import java.lang.reflect.Type

/**
 * The engine's own extensions of an availability request: who asks (name, software, version,
 * device), what to show, the pinned vehicle, account and visitor, and the engine's tracking ids.
 * Unset values are left out.
 */
class TPA_Extensions(
    val name: String? = null,
    val engineName: String? = null,
    val showBaseCost: Boolean? = null,
    val geoRadius: Int? = null,
    val refId: String? = null,
    val accountId: String? = null,
    val visitorId: String? = null,
    val engine: Engine? = null,
    val svn: String? = null,
    val device: String? = null
) : Serializable, JsonSerializer<TPA_Extensions> {

    override fun serialize(src: TPA_Extensions, typeOfSrc: Type?, context: JsonSerializationContext): JsonElement {
        val root = JsonObject()
        root.addProperty("ConsumerName", src.name)
        root.addProperty("ConsumerSoftware", src.engineName)
        root.addProperty("ConsumerSVN", src.svn)
        root.addProperty("ConsumerDevice", src.device)
        root.addProperty("ShowBaseCost", src.showBaseCost)
        root.addProperty("GeoRadius", src.geoRadius)
        root.addProperty("RefID", src.refId)
        root.addProperty("AccountID", src.accountId)
        root.addProperty("VisitorID", src.visitorId)
        // Tracking is written only when an engine is set; without one the object holds just the
        // flat keys above.
        src.engine?.let { engine ->
            root.add("Tracking", JsonObject().apply {
                addProperty("SessionID", engine.sessionID)
                addProperty("EngineLoadID", engine.engineLoadID)
                // The engine's uniqueID goes out under CustomerID, the same key that
                // engineTracking uses for the other requests.
                addProperty("CustomerID", engine.uniqueID)
                addProperty("QueryID", engine.queryID)
            })
        }
        return root
    }
}
