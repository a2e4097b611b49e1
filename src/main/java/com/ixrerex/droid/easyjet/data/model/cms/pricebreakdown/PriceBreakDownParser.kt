/*
 * Turns a JSON string into a PriceBreakDownCmsToogle using Gson.
 */
package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown

import com.google.gson.Gson
import com.ixrerex.cmsandroid.parser.Parser

class PriceBreakDownParser : Parser<PriceBreakDownCmsToogle> {
    override fun parse(json: String?): PriceBreakDownCmsToogle {
        // A new Gson is built on each call and maps the enabled key by field name.
        return Gson().fromJson(json, PriceBreakDownCmsToogle::class.java)
    }
}
