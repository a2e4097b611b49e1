/*
 * Serializable holder for an optional Pricing, which is null by default.
 */
package com.ixrerex.droid.easyjet.data.model

data class BookingSummaryPO(
    var pricing: Pricing? = null
) : BaseData
