/*
 * Groups per-component pricing tables, a total table and further tables; total may be null.
 */
package com.ixrerex.droid.easyjet.data.model

data class Pricing(
        var components: List<AirComponentPricingTable>? = ArrayList(),
        var total: PricingTable? = null,
        var tables: List<PricingTable>? = ArrayList()
) : BaseData
