/*
 * Holds the single enabled flag that PriceBreakDownParser fills from JSON.
 */
package com.ixrerex.droid.easyjet.data.model.cms.pricebreakdown

data class PriceBreakDownCmsToogle(val enabled: Boolean)
