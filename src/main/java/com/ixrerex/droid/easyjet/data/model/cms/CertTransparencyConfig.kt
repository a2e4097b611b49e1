package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "enabled" into the isEnabled property.
 */
data class CertTransparencyConfig(@SerializedName("enabled") val isEnabled: Boolean)
