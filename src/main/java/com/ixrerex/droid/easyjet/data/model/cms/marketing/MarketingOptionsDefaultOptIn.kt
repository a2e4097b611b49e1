/*
 * Parses a default opt-in setting into one of three constants, accepting upper-case, lower-case
 * and capitalised spellings.
 */
package com.ixrerex.droid.easyjet.data.model.cms.marketing

import com.google.gson.annotations.SerializedName

enum class MarketingOptionsDefaultOptIn {
    /**
     * Other spellings such as yEs match no name here, so Gson leaves the field null.
     */
    @SerializedName(value="YES", alternate = ["yes","Yes"])
    YES,

    @SerializedName(value="NO", alternate = ["no", "No"])
    NO,

    @SerializedName(value = "NONE", alternate = ["None", "none"])
    NONE,
}
