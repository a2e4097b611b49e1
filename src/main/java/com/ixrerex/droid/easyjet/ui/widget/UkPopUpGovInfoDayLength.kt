/*
 * Holds the day count, as text, that Gson reads from the "length" key.
 */
package com.ixrerex.droid.easyjet.ui.widget

import com.google.gson.annotations.SerializedName

class UkPopUpGovInfoDayLength(
        @SerializedName("length") val length: String
)
