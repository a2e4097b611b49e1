/*
 * Parses a JSON object of string arrays into a HolidayDestinationMapping.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.cmsandroid.parser.Parser

class HolidayDestinationMappingParser : Parser<HolidayDestinationMapping> {
    override fun parse(json: String): HolidayDestinationMapping {
        // The anonymous subclass records the nested generic type. For example, {"X":["a","b"]}
        // yields key X mapped to the list a, b.
        val listType = object : TypeToken<Map<String, List<String>>>() {
        }.type
        return HolidayDestinationMapping(
            Gson().fromJson(
                json,
                listType
            )
        )
    }
}
