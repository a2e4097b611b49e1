package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data

import com.google.gson.Gson
import com.ixrerex.cmsandroid.parser.Parser

class CmsFlightTrackerConfigsParser : Parser<CmsFlightTrackerConfigs> {
    override fun parse(s: String): CmsFlightTrackerConfigs {
        // Gson fills fields by name, so JSON keys must match the property names.
        return Gson().fromJson(s, CmsFlightTrackerConfigs::class.java)
    }
}
