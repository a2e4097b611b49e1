/*
 * Carries one feature switch, which Gson reads from the JSON key cvvValidationEnabled.
 */
package com.ixrerex.droid.easyjet.data.model.cms

import com.google.gson.annotations.SerializedName

data class ToggleFeature(
    @SerializedName("cvvValidationEnabled")
    val isCvvValidationEnabled: Boolean
)
