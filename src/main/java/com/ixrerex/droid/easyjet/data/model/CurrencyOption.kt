/*
 * Describes a selectable currency; code and name default empty, decimalPlaces zero.
 */
package com.ixrerex.droid.easyjet.data.model

data class CurrencyOption(
        var code: String = "",

        var name: String = "",

        var decimalPlaces: Int = 0
) : BaseData
