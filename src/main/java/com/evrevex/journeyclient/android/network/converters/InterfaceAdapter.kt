/*
 * Gson deserializer that chooses a concrete rule class from an "@class" member and lets the
 * context parse the element as that class. deserialize casts the element to an object,
 * requireMember fetches the tag, and ruleClassFor maps "Compound" to CompoundRule and "Simple" to
 * SimpleRule.
 */
package com.evrevex.journeyclient.android.network.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.evrevex.journeytracker.configuration.rule.CompoundRule
import com.evrevex.journeytracker.configuration.rule.SimpleRule
import java.lang.reflect.Type

class InterfaceAdapter<T> : JsonDeserializer<T> {

    @Throws(JsonParseException::class)
    private fun requireMember(wrapper: JsonObject, memberName: String): JsonElement {
        return wrapper[memberName]
            ?: throw JsonParseException(
                "no '$memberName' member found in what was expected to be an interface wrapper")
    }

    /**
     * Any other tag throws a RuntimeException that carries the tag text.
     */
    private fun ruleClassFor(typeElem: JsonElement): Type =
        when (typeElem.asString) {
            "Compound" -> CompoundRule::class.java
            "Simple" -> SimpleRule::class.java
            else -> throw RuntimeException(typeElem.asString)
        }

    override fun deserialize(
        elem: JsonElement, interfaceType: Type,
        context: JsonDeserializationContext)
        : T {
        // A non-object element fails this cast with a ClassCastException, not a
        // JsonParseException.
        val wrapper = elem as JsonObject
        val typeName = requireMember(wrapper, "@class")
        val realType = ruleClassFor(typeName)
        // The whole element, tag included, is passed on, and T is not checked against the chosen
        // class.
        return context.deserialize(elem, realType)
    }
}
