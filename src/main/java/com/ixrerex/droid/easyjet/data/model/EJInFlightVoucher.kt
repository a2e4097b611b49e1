/*
 * Pairs a fee code with a quantity and a Currency price.
 */
package com.ixrerex.droid.easyjet.data.model

data class EJInFlightVoucher constructor(
        var feecode: String = "",
        var quantity: Int = 0,
        var price: Currency? = null
) : BaseData
