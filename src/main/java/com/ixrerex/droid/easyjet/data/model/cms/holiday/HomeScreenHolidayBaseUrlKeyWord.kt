/*
 * Holds the list of url key strings that Gson reads from the urlKeys field.
 */
package com.ixrerex.droid.easyjet.data.model.cms.holiday

import com.google.gson.annotations.SerializedName

class HomeScreenHolidayBaseUrlKeyWord(
    @SerializedName("urlKeys")
    val urlKeys: List<String>
)
