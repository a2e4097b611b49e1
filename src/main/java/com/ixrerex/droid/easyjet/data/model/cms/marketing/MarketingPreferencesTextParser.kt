/*
 * Turns CMS JSON into MarketingPreferencesText, creating a new Gson instance on every call to
 * parse.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.google.gson.Gson
import com.ixrerex.cmsandroid.parser.Parser

class MarketingPreferencesTextParser : Parser<MarketingPreferencesText> {
    override fun parse(json: String): MarketingPreferencesText {
        return Gson().fromJson(json, MarketingPreferencesText::class.java)

    }
}
