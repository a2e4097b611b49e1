/*
 * Describes a locale by code, country and language; strings default empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class Culture(
        var code: String = "",

        var country: Location.Country? = null,

        var languageCode: String = "",

        var languageName: String = ""
) : BaseData
