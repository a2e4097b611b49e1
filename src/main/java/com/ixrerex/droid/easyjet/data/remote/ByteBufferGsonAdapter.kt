/*
 * Converts ByteBuffer values to and from Base64 JSON strings for Gson. Register it as a type
 * adapter: serialize writes the buffer's backing array as one Base64 string, and deserialize
 * decodes that text back into a new heap buffer.
 */
package com.ixrerex.droid.easyjet.data.remote

import android.util.Base64
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.nio.ByteBuffer

class ByteBufferGsonAdapter : JsonDeserializer<ByteBuffer>, JsonSerializer<ByteBuffer> {
    override fun serialize(
        src: ByteBuffer,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        // Encodes the whole backing array and ignores position and limit, so the buffer must have
        // an accessible array. With DEFAULT flags, Android's Base64 adds line breaks to long
        // output.
        return JsonPrimitive(Base64.encodeToString(src.array(), Base64.DEFAULT))
    }

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ByteBuffer {
        // Reads either the bare Base64 string that serialize writes or a JSON object whose "hb"
        // member holds Base64 text.
        val buffer: JsonElement = if (json.isJsonPrimitive) json else json.asJsonObject.get("hb")
        // The wrapped buffer starts at position 0, and its limit is the decoded length. For
        // example, "AQID" decodes to 3 bytes with limit 3.
        val wrap = ByteBuffer.wrap(Base64.decode(buffer.asString, Base64.DEFAULT))
        return wrap!!
    }
}
