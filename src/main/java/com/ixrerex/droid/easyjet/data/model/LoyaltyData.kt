/*
 * Holds a mutable id, level and code, each defaulting to empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class LoyaltyData(
    var id: String = "",
    var level: String = "",
    var code: String = ""
) : BaseData
