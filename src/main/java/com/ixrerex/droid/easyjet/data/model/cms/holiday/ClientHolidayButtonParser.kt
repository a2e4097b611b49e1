/*
 * Turns a JSON object of locale codes to buttons into a ClientHolidayButton.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.cmsandroid.parser.Parser

class ClientHolidayButtonParser : Parser<ClientHolidayButton> {
    override fun parse(json: String): ClientHolidayButton {
        // The anonymous TypeToken subclass keeps the generic Map<String, Button> type at runtime,
        // so Gson builds Button values for each entry.
        val listType = object : TypeToken<Map<String, Button>>() {

        }.type
        return ClientHolidayButton(
            clientHolidayButtonLocales = Gson().fromJson(
                json,
                listType
            )
        )
    }
}
