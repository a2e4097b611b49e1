/*
 * Nests mutable data holders: a City may point to a Country, which may hold a TranslationHolder.
 */
package com.ixrerex.droid.easyjet.data.model

class Location {

    data class City(
        var name: String = "",
        var id: String = "",
        var countryCode: String = "",
        var country: Country? = null
    ) : BaseData

    data class Country(
        var code: String = "",
        var name: String = "",
        var phoneCode: Int = 0,
        var iso3Code: String = "",
        var translatedName: TranslationHolder? = null
    ) : BaseData

    /**
     * Both fields are nullable but default to empty, so callers must handle null and empty alike.
     */
    data class TranslationHolder(
        var defaultValue: String? = "",
        var translations: Map<String, String>? = mutableMapOf()
    ) : BaseData
}
