package garnofen.api.cdn.models

/**
 * A translation file: each item an id (i) and its text (v), with partner-specific texts in custom,
 * where i is the partner's tag.
 */
data class LanguageFile(val languageItems: List<LanguageItem>? = null) {
    data class LanguageItem(val i: String? = null, val v: String? = null, val custom: List<LanguageItem> = emptyList())
}
