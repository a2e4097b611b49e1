package com.evrevex.journeyclient.android.network.converters

import com.evrevex.journeytracker.transport.Status
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Modifier
import java.lang.reflect.Type

/**
 * Reads a result's status (abstract, so Gson can't make one) as the constant of its kind that has
 * its code: the three kinds declare every status there is.
 */
class StatusConverter : JsonDeserializer<Status> {

    private val statuses: List<Status> =
        listOf(Status.Success::class.java, Status.Failure::class.java, Status.Disabled::class.java).flatMap { kind ->
            kind.fields.filter { Modifier.isStatic(it.modifiers) && it.type == kind }.map { it.get(null) as Status }
        }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Status {
        val code = json.asJsonObject["code"]?.asInt
        return statuses.firstOrNull { it.code == code } ?: throw JsonParseException("unknown status $json")
    }
}
