/*
 * Pairs a currency code with an amount, defaulting to empty and zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class Currency(
        var code: String = "",
        var amount: Double = 0.0
) : BaseData
