package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.ParagraphData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Handles two representations of a paragraph:
 * a plain string, e.g. {"Paragraph":"blah blah"}, which becomes the paragraph text without a title,
 * or an object with a "title" and an array of "paragraphs", e.g.
 * {"title":"THE PORTAL","paragraphs":["item_one","item_two"]},
 * whose items are joined into the paragraph text.
 * Each item is followed by an empty line.
 */
internal class ParagraphItemTypeAdapter : JsonDeserializer<ParagraphData?> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): ParagraphData? {
        var paragraphData: ParagraphData? = null
        // A null element, JSON null or an array matches neither branch and yields null.
        if (json != null && json.isJsonPrimitive) {
            paragraphData =
                ParagraphData(null, json.asString + "\n\n")
        } else if (json != null && json.isJsonObject) {
            val jsonObject = json.asJsonObject
            val builder = StringBuilder()
            // Both "paragraphs" and "title" must be present here. There is no fallback for a
            // missing key.
            val asJsonArray = jsonObject["paragraphs"].asJsonArray
            for (element in asJsonArray) {
                val asString = element.asString
                // Example: ["a","b"] gives "a\n\nb\n\n".
                builder.append(asString + "\n\n")
            }
            paragraphData =
                ParagraphData(jsonObject["title"].asString, builder.toString())
        }
        return paragraphData
    }
}
