package com.ixrerex.droid.easyjet.ui.flight.tracker.v2.details.data

import com.google.gson.Gson
import yb.ConfigurationParser

class CmsFlightTrackerConfigsParser: ConfigurationParser {
    override fun parse(s: String): CmsFlightTrackerConfigs {
        // Gson fills fields by name, so JSON keys must match the property names.
        return Gson().fromJson(s, CmsFlightTrackerConfigs::class.java)
    }
}
