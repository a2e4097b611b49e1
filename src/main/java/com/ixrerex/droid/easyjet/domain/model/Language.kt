package com.ixrerex.droid.easyjet.domain.model

/**
 * The app's languages, each with the two-letter code the CMS keys its per-language values by.
 */
enum class Language(val code: String) {
    EN("en"),
    FR("fr"),
    IT("it"),
    DE("de"),
    ES("es"),
    PT("pt"),
    NL("nl");

    companion object {
        /**
         * The language whose code is given, English for any other code.
         */
        @JvmStatic
        fun map(code: String?): Language = values().firstOrNull { it.code == code } ?: EN
    }
}
