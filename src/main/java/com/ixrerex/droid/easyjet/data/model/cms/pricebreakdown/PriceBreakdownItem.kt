/*
 * Mutable breakdown line; only title and value are required, and category defaults to OTHER.
 */
package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown

data class PriceBreakdownItem(
    var title: String?,
    var value: String,
    var category: PriceBreakdownCategory = PriceBreakdownCategory.OTHER,
    var rawValue: String? = null,
    var currency: String? = null
)
