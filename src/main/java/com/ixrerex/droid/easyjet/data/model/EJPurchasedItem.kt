/*
 * Records one purchased item's type, code, quantity, weight, and unit and total prices.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJPurchasedItem(
    var type: EJPurchasedItemType? = null,
    var code: String = "",
    var quantity: Int = 0,
    var weight: Double = 0.0,
    var unitPrice: Currency? = null,
    var totalPrice: Currency? = null
) : BaseData
