package com.ixrerex.droid.easyjet.data.model

/**
 * A booking reference: its locator, and the holiday id when the booking is a holiday.
 */
data class Pnr(
    var locator: String? = null,
    var holiday: String? = null
) : BaseData
