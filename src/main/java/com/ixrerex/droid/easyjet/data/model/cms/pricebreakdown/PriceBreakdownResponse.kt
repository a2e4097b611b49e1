/*
 * Groups the breakdown lines with a total line, plus optional error message, type and code.
 */
package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown

data class PriceBreakdownResponse(
    val items: List<PriceBreakdownItem>,
    val total: PriceBreakdownItem,
    var errorMessage: String? = null,
    var errorType: String? = null,
    var errorCode: String? = null
)
