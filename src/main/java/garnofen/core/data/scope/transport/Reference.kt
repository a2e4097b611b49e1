/*
 * Copies a vehicle availability reference into a serializable model, parsing its type with
 * tryParseInt and keeping the other strings as received.
 */
package garnofen.core.data.scope.transport

import garnofen.api.common.Extensions

import java.io.Serializable

class Reference(data: garnofen.api.ota.rental.vehicleAvailablity.models.rs.Reference) : Serializable{
    val type: Int? = Extensions.tryParseInt(data.type)
    var id: String? = data.id
    var idContext: String? = data.id_Context
    var dateTime: String? = data.dateTime
    var url: String? = data.url
}
