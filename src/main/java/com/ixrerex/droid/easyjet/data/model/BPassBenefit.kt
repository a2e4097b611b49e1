/*
 * Serializable benefit entry of three strings, each defaulting to empty.
 */
package com.ixrerex.droid.easyjet.data.model

data class BPassBenefit(
    var key: String = "",
    var description: String = "",
    var quantity: String = ""
) : BaseData
