package garnofen.api.gson

import garnofen.api.termsAndConditions.models.rs.ParagraphItem
import garnofen.api.termsAndConditions.models.rs.TermsAndConditionsItem

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

/**
 * Reads a terms document: an array of sections, each a title and its paragraphs, where a paragraph
 * is either a text or a titled group of texts (as ParagraphItemTypeAdapter reads them). Sections
 * are numbered in their order.
 */
internal class ArrayListTermsAndConditionsItemJsonDeserializer : JsonDeserializer<ArrayList<TermsAndConditionsItem>> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ArrayList<TermsAndConditionsItem> {
        val items = ArrayList<TermsAndConditionsItem>()
        json.asJsonArray.forEachIndexed { index, element ->
            val section = element.asJsonObject
            val paragraphs = ArrayList<ParagraphItem>()
            section["paragraphs"]?.asJsonArray?.forEach { paragraph ->
                ParagraphItemTypeAdapter().deserialize(paragraph, null, null)
                    ?.let { paragraphs.add(ParagraphItem(it.title, it.paragraphs)) }
            }
            items.add(TermsAndConditionsItem(index, section["title"]?.asString.orEmpty(), paragraphs))
        }
        return items
    }
}
