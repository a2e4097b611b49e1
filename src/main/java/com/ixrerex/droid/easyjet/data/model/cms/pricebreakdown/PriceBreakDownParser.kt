package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown

import com.google.gson.Gson
import yb.b_2

class PriceBreakDownParser : b_2 {
    /**
     * A new Gson per call; a missing "enabled" key parses as false.
     */
    override fun parse(json: String?): PriceBreakDownCmsToogle {
        return Gson().fromJson(json, PriceBreakDownCmsToogle::class.java)
    }
}
