/*
 * Holds the parsed configuration as package-internal top-level state shared by all ClientHelper
 * instances; each parseObject call replaces all of it.
 */
@file:JvmName("ClientHelperKt")

package garnofen.core.data.helpers

import garnofen.core.data.pojo.ConfigFile
import garnofen.core.data.pojo.Partner
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Vector

internal lateinit var configFile: ConfigFile
internal lateinit var partners: List<Partner>
internal var clients = HashMap<String, Partner>()
internal var clientsIndex = Vector<String>()

internal fun parseObject(json: String?) {
    val objectType = object : TypeToken<ConfigFile>() {}.getType()
    configFile = Gson().fromJson<ConfigFile>(json, objectType)
    partners = configFile.partners
    // Clearing first keeps IDs from an earlier configuration out of the lookups; a client ID
    // listed twice maps to the later partner in clients but appears twice in clientsIndex.
    clients.clear()
    clientsIndex.clear()
    partners.forEach { partner ->
        partner.clientIds.forEach { client ->
            clients[client] = partner
            clientsIndex.add(client)
        }
    }
}
