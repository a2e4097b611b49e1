/*
 * Holds the accepted currency options; the list defaults to an empty ArrayList but may be set to
 * null.
 */
package com.ixrerex.droid.easyjet.data.model

data class AcceptedCurrenciesPO(
    var acceptedCurrencies: List<CurrencyOption>? = ArrayList()
) : BaseData
