/*
 * Mutable holder pairing refund pricing with its text list; both default to null.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJRefundBookingPO(
    var pricing: Pricing? = null,
    var info: TextList? = null
) : BaseData
