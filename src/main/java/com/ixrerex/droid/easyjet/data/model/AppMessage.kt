package com.ixrerex.droid.easyjet.data.model

/**
 * App message
 */
data class AppMessage(
    var content: TextLine? = null,
    var link: String = "",
    var period: Int = 0
) : BaseData
