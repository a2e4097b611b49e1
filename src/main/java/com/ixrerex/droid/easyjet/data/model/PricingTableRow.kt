package com.ixrerex.droid.easyjet.data.model

/**
 * Every field has a default, so the class also gets a no-argument constructor on the JVM.
 */
data class PricingTableRow(
    var label: String = "",
    var value: Currency? = null,
    var style: String = "", // What type of row, subtotal, total, line
    var metaData: PricingTableRowMeta? = null, // What type of data is the row, fee / fare / line ...
    var valueLabel: String? = null,
    var description: String = "",
    var quantity: Int = 0
): BaseData
