/*
 * Parses a JSON object whose values are string arrays into a HolidayRegionalLanguagesMapping.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.cmsandroid.parser.Parser

class HolidayRegionalLanguagesParser : Parser<HolidayRegionalLanguagesMapping> {
    override fun parse(json: String): HolidayRegionalLanguagesMapping {
        // The token carries the full Map<String, List<String>> type, so Gson returns string lists
        // per key. For example, {"k":["x"]} maps k to the list x.
        val listType = object : TypeToken<Map<String, List<String>>>() {
        }.type
        return HolidayRegionalLanguagesMapping(
            Gson().fromJson(
                json,
                listType
            )
        )
    }
}
