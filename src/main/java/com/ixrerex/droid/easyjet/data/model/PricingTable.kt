/*
 * One pricing table: a header and its rows, both empty by default; rows may be null.
 */
package com.ixrerex.droid.easyjet.data.model

data class PricingTable(
        var header: String = "",
        var rows: List<PricingTableRow>? = ArrayList()
) : BaseData
