/*
 * Parses a JSON array of strings into a HolidayDepartureList.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.cmsandroid.parser.Parser

class HolidayDepartureListParser : Parser<HolidayDepartureList> {

    override fun parse(json: String): HolidayDepartureList {
        // The token keeps List<String> at runtime, so for example ["A","B"] becomes a list of the
        // two strings A and B.
        val listType = object : TypeToken<List<String>>() {
        }.type
        return HolidayDepartureList(
            Gson().fromJson(
                json,
                listType
            )
        )
    }
}
